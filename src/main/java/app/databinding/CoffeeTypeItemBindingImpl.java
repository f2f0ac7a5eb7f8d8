/*
 * Fills a coffee-type layout from one CoffeeTypeModel in two steps. setCoffeeType stores the
 * model, sets bit 0x1 and requests a rebind. Later, executeBindings reads the title, subtitle and
 * preview flag and writes them to the views. mDirtyFlags is the state the two steps share: 0x1
 * means a new model and 0x2 means a full invalidate. Each method reads and writes it under the
 * object's lock. Nothing observable is registered, so changes made inside the model reach the
 * views only through setCoffeeType or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlatia.falciabla.BR;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.model.subData.CoffeeTypeModel;

public class CoffeeTypeItemBindingImpl extends CoffeeTypeItemBinding {
  /**
   * Puts imageView and layoutBottom in slots 5 and 6 of the bindings array, because these two
   * views are looked up by id rather than by binding tag.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor narrows it
   * to the full-invalidate bit 0x2.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView0;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageView, 5);
    sViewsWithIds.put(R.id.layoutBottom, 6);
  }

  public CoffeeTypeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks for seven slots: 0 to 4 are the tagged views, and 5 and 6 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private CoffeeTypeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    // Removes the binding tags that were used to find the views, leaving those tags empty.
    this.selectButton.setTag(null);
    this.iconView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    this.descriptionText.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding so it can be fetched from that
    // view later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Schedules a first full bind, so the views are set even if setCoffeeType is never called.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setCoffeeType(CoffeeTypeModel CoffeeType) {
    // The model is stored before the bit is set, so the rebind requested below reads the new
    // value.
    this.mCoffeeType = CoffeeType;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.coffeeType);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.coffeeType) {
      setCoffeeType((CoffeeTypeModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing the flags together under the lock means a setCoffeeType that arrives
      // while views are being written sets a fresh bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norlatia.falciabla.model.subData.CoffeeTypeModel coffeeType = mCoffeeType;
    java.lang.String coffeeTypeTitle = null;
    java.lang.String coffeeTypeSubtitle = null;
    boolean coffeeTypeIsPreviewNot = false;
    boolean coffeeTypeIsPreview = false;

    // 0x3 covers both a new model and a full invalidate. For a null model, isPreview stays false,
    // so the icon shows, the button hides and both texts are set to null.
    if ((dirtyFlags & 0x3L) != 0) {


        if (coffeeType != null) {
          // read coffeeType.title
          coffeeTypeTitle = coffeeType.getTitle();
          // read coffeeType.subtitle
          coffeeTypeSubtitle = coffeeType.getSubtitle();
          // read coffeeType.isPreview
          coffeeTypeIsPreview = coffeeType.isPreview();
        }


        // read !coffeeType.isPreview
        coffeeTypeIsPreviewNot = !coffeeTypeIsPreview;
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // shown for previews only; the icon only for the others
      // INVISIBLE rather than GONE, so the hidden view still takes its layout space.
      this.selectButton.setVisibility(coffeeTypeIsPreview ? View.VISIBLE : View.INVISIBLE);
      this.iconView.setVisibility(coffeeTypeIsPreviewNot ? View.VISIBLE : View.INVISIBLE);
      TextViewBindingAdapter.setText(this.nameText, coffeeTypeSubtitle);
      TextViewBindingAdapter.setText(this.descriptionText, coffeeTypeTitle);
    }
  }
}
