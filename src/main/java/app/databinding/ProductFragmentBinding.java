/*
 * Binds the product screen's two tabs to the product type in a FragmentProductViewModel.
 * executeBindings observes the model's productType LiveData through slot 0, and when the type is
 * BUY colors the left label and indicator white, when WIN colors the right ones white, leaving the
 * other side grey. Click listeners for the two labels are created once in the constructor and
 * attached only on a full refresh. Setters and the LiveData callback only set dirty bits under the
 * lock, and executeBindings consumes them.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.norlatia.falciabla.BR;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.model.enums.ProductType;
import com.norlatia.falciabla.ui.main.fragment.product.FragmentProductViewModel;

import app.ui.listener.ClickListener;

public class ProductFragmentBinding extends ProductBaseBinding implements ClickListener.ClickTarget
{
  /**
   * Only the title, subtitle and pager are found by id; slots 0 to 4 come from binding tags.
   */
  public static final SparseIntArray viewIndices;
  /**
   * Bits: 1 is the productType LiveData, 2 is the view model, 4 is a full refresh.
   */
  public long dirtyFlags = -1;
  public final ConstraintLayout layoutRoot;
  public final View.OnClickListener clickListenerLeft;
  public final View.OnClickListener clickListenerRight;

  public ProductFragmentBinding(final DataBindingComponent bindingComponent, final View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, ProductFragmentBinding.viewIndices));
  }

  // The views of the layout are mapped once and handed over by index
  private ProductFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings)
  {
    // Slot order must match the tags and viewIndices: 1 left label, 2 right label, 3 left
    // indicator, 4 right indicator, 5 title, 6 subtitle, 7 pager.
    super(bindingComponent, root, 1, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (View) bindings[3],
            (View) bindings[4], (ViewPager2) bindings[7]);
    this.layoutRoot = (ConstraintLayout) bindings[0];
    this.layoutRoot.setTag(null);
    this.labelLeft.setTag(null);
    this.labelRight.setTag(null);
    this.indicatorLeft.setTag(null);
    this.indicatorRight.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Both listeners call back into this binding as the ClickTarget, told apart by id 1 for the
    // left label and 2 for the right.
    this.clickListenerLeft = new ClickListener(this, 1);
    this.clickListenerRight = new ClickListener(this, 2);
    synchronized (this) {
      // Start with the full-refresh bit so colors are set and the click listeners are attached on
      // the first pass.
      this.dirtyFlags = 4L;
    }
    requestRebind();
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
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable)
  {
    if (variableId == BR.viewModel) {
      setViewModel((FragmentProductViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)
  {
    switch (localFieldId) {
      case 0:
        return onChangeViewModelProductType((MutableLiveData) object, fieldId);
      default:
        return false;
    }
  }

  private boolean onChangeViewModelProductType(final MutableLiveData productType, final int fieldId)
  {
    // Field id 0 is what this binding treats as a change of the LiveData value, so a new product
    // type marks bit 1.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(final FragmentProductViewModel viewModel)
  {
    this.viewModel = viewModel;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public void executeBindings()
  {
    final FragmentProductViewModel viewModel;
    int leftTextColor = 0;
    int rightTextColor;
    int leftIndicatorColor;
    int rightIndicatorColor;
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    viewModel = this.viewModel;
    if ((dirtyFlags & 0x7L) != 0x0L) {
      ProductType productType = null;
      LiveData productTypeData;
      if (viewModel != null) {
        productTypeData = viewModel.productType;
      } else {
        productTypeData = null;
      }
      // Registering the LiveData each pass follows a replaced view model, and a null model removes
      // the observer from slot 0.
      updateLiveDataRegistration(0, productTypeData);
      if (productTypeData != null) {
        productType = (ProductType) productTypeData.getValue();
      }

      // A null product type matches neither constant, so both tabs fall to grey.
      final boolean isWin = (productType == ProductType.WIN);
      final boolean isBuy = (productType == ProductType.BUY);
      if ((dirtyFlags & 0x7L) != 0x0L) {
        if (isWin) {
          dirtyFlags |= 0x40L | 0x100L;
        } else {
          dirtyFlags |= 0x20L | 0x80L;
        }
      }
      if ((dirtyFlags & 0x7L) != 0x0L) {
        if (isBuy) {
          dirtyFlags |= 0x10L | 0x400L;
        } else {
          dirtyFlags |= 0x8L | 0x200L;
        }
      }

      // The WIN result colors the right side and the BUY result the left side, as the
      // getColorFromResource calls below show.
      final int winColorRes;
      if (isWin) {
        winColorRes = R.color.white;
      } else {
        winColorRes = R.color.grey_2;
      }
      final int buyColorRes;
      if (isBuy) {
        buyColorRes = R.color.white;
      } else {
        buyColorRes = R.color.grey_2;
      }
      rightIndicatorColor = getColorFromResource(indicatorRight, winColorRes);
      rightTextColor = getColorFromResource(labelRight, winColorRes);
      leftIndicatorColor = getColorFromResource(indicatorLeft, buyColorRes);
      leftTextColor = getColorFromResource(labelLeft, buyColorRes);
    } else {
      rightTextColor = 0;
      rightIndicatorColor = 0;
      leftIndicatorColor = 0;
    }
    // Bit 4 is set only by the constructor and invalidateAll, so listeners are not attached again
    // on ordinary changes.
    if ((dirtyFlags & 0x4L) != 0x0L) {
      this.labelLeft.setOnClickListener(clickListenerLeft);
      this.labelRight.setOnClickListener(clickListenerRight);
    }
    if ((dirtyFlags & 0x7L) != 0x0L) {
      this.labelLeft.setTextColor(leftTextColor);
      this.labelRight.setTextColor(rightTextColor);
      // A fresh ColorDrawable is built each pass because the indicator color is applied as a
      // background drawable, not as a tint.
      this.indicatorLeft.setBackground(new ColorDrawable(leftIndicatorColor));
      this.indicatorRight.setBackground(new ColorDrawable(rightIndicatorColor));
    }
  }

  static {
    // Slots 5 to 7 must match the casts in the constructor; changing an id here without the cast
    // breaks the mapping.
    viewIndices = new SparseIntArray();
    ProductFragmentBinding.viewIndices.put(R.id.textTitle, 5);
    ProductFragmentBinding.viewIndices.put(R.id.textSubTitle, 6);
    ProductFragmentBinding.viewIndices.put(R.id.viewPager, 7);
  }
}
