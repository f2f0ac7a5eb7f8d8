/*
 * Binds a toolbar layout so the product button's visibility follows an ObservableBoolean.
 * setButtonModel and the observer callback set bit 1 and request a rebind, and executeBindings
 * reads the boolean and passes it to BindingAdapters.setVisible. The toolbar view itself is mapped
 * but takes no bound value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import com.norlatia.falciabla.BR;
import com.norlatia.falciabla.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import app.core.BindingAdapters;

public class ToolbarBinding extends ToolbarBaseBinding
{
  public static final SparseIntArray viewIndices;
  /**
   * Bits: 1 is the button model, 2 is a full refresh; the -1 from the initializer is replaced by 2
   * in the constructor.
   */
  public long dirtyFlags = -1;

  public ToolbarBinding(final DataBindingComponent bindingComponent, final View root)
  {
    // Three slots: root and button come from binding tags, the toolbar from the id in viewIndices.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, ToolbarBinding.viewIndices));
  }

  // The views of the layout are mapped once and handed over by index
  private ToolbarBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
  {
    super(bindingComponent, root, 1, (MaterialButton) bindings[1], (ConstraintLayout) bindings[0],
            (MaterialToolbar) bindings[2]);
    this.btnProduct.setTag(null);
    this.layoutRoot.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // Start with the full-refresh bit so the first pass sets the button's visibility even
      // without a model.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings()
  {
    final ObservableBoolean buttonModel;
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    buttonModel = this.buttonModel;
    boolean buttonVisible = false;
    // A null buttonModel leaves buttonVisible false, so the action button is hidden.
    if ((dirtyFlags & 0x3L) != 0x0L && buttonModel != null) {
      // Mask 0x3 is either a model change or a full refresh, the only cases that reread the
      // boolean.
      buttonVisible = buttonModel.get();
    }
    if ((dirtyFlags & 0x3L) != 0x0L) {
      BindingAdapters.setVisible(this.btnProduct, buttonVisible);
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this) {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable)
  {
    if (variableId == BR.buttonModel) {
      setButtonModel((ObservableBoolean) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
  {
    switch (localFieldId) {
      case 0:
        return onChangeButtonModel((ObservableBoolean) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeButtonModel(final ObservableBoolean buttonModel, final int fieldId)
  {
    // Field id 0 is the whole-value change of the ObservableBoolean, so a new true or false marks
    // the button dirty.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setButtonModel(final ObservableBoolean buttonModel)
  {
    // Registering before storing moves slot 0 to the new boolean, so a replaced model stops
    // driving the button.
    updateRegistration(0, buttonModel);
    this.buttonModel = buttonModel;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.buttonModel);
    requestRebind();
  }

  static {
    viewIndices = new SparseIntArray();
    ToolbarBinding.viewIndices.put(R.id.toolbar, 2);
  }
}
