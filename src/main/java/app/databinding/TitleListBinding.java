/*
 * Binds a static list screen with a title, subtitle, RecyclerView and banner, and holds no
 * variables or observed fields. The constructor maps the views and sets the full-refresh bit, and
 * executeBindings only clears that bit because no view takes a bound value, leaving the list and
 * banner to be filled by the screen's code through the public fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norlatia.falciabla.R;

public class TitleListBinding extends ListBaseBinding
{
  public static final SparseIntArray viewIndices;
  /**
   * The -1 from the initializer is replaced by 1 in the constructor, the only bit this binding
   * uses.
   */
  public long dirtyFlags = -1;
  public final ConstraintLayout layoutRoot;

  public TitleListBinding(final DataBindingComponent bindingComponent, final View root)
  {
    // Five slots: the root is found through its binding tag, the others by the ids in viewIndices.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, TitleListBinding.viewIndices));
  }

  // The views of the layout are mapped once and handed over by index
  private TitleListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
  {
    // Zero observed slots, since nothing in this layout is bound to data.
    super(bindingComponent, root, 0, (FrameLayout) bindings[4], (RecyclerView) bindings[3],
            (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
    this.layoutRoot = (ConstraintLayout) bindings[0];
    this.layoutRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 1 is the only flag and means full refresh. There are no variables, so onFieldChange always
      // reports no change.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this) {
      return this.dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
  {
    return false;
  }

  @Override
  public void executeBindings()
  {
    // Clearing the flag is all a pass needs to do; hasPendingBindings then reports false until
    // invalidateAll sets it again.
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  static {
    // Slot numbers match the casts in the constructor: 1 title, 2 subtitle, 3 list, 4 banner.
    viewIndices = new SparseIntArray();
    TitleListBinding.viewIndices.put(R.id.textTitle, 1);
    TitleListBinding.viewIndices.put(R.id.textSubTitle, 2);
    TitleListBinding.viewIndices.put(R.id.recyclerView, 3);
    TitleListBinding.viewIndices.put(R.id.layoutBanner, 4);
  }
}
