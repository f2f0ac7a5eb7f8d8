/*
 * Fills a product layout from a ResponseProduct. setProduct stores it, sets bit 0x1 and requests a
 * rebind. Later, executeBindings writes the localized name, a price and the trend flag to the
 * views. The price depends on whether skuDetails is present: if so, the billing library's
 * originalPrice is shown, otherwise the product's own price. After construction, mDirtyFlags holds
 * only 0x1 (new product) and 0x2 (full invalidate). Bits 0x4 and 0x8 live only in the local copy
 * inside executeBindings, where they pick which price to read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlatia.falciabla.BR;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.model.response.ResponseProduct;

import app.core.BindingAdapters;

public class ProductItemBindingImpl extends ProductItemBinding {
  /**
   * cardView and imageStar sit in slots 4 and 5, found by id.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set until the constructor replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView0;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 4);
    sViewsWithIds.put(R.id.imageStar, 5);
  }

  public ProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Six slots: 0 to 3 are tagged views, and 4 and 5 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ProductItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[4]
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.cardView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.priceView.setTag(null);
    this.nameView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Schedules a full first pass so the name, price and visibility are set even before
      // setProduct runs.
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
  public void setProduct(ResponseProduct Product) {
    // Written before the bit is set, so the requested rebind binds this product.
    this.mProduct = Product;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.product);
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
    if (variableId == BR.product) {
      setProduct((ResponseProduct) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because no observable field is registered.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing in one locked step keeps a setProduct made during the view writes
      // from being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ResponseProduct product = mProduct;
    java.lang.String buyButtonPrice = null;
    boolean productIsTrend = false;
    com.android.billingclient.api.SkuDetails productSkuDetails = null;
    java.lang.Boolean productIsTrend1 = null;
    java.lang.String productLocalizedName = null;
    boolean productSkuDetailsNull = false;
    java.lang.String productSkuDetailsOriginalPrice = null;
    java.lang.String productPrice = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null product leaves skuDetails null and isTrend false. The price then falls to
        // product.price, which is also null here, so the texts get null and the card gets false.
        if (product != null) {
          // read product.skuDetails
          productSkuDetails = product.getSkuDetails();
          // read product.isTrend
          productIsTrend1 = product.getIsTrend();
          // read product.localizedName
          productLocalizedName = product.getLocalizedName();
        }


        // read product.skuDetails == null
        productSkuDetailsNull = (productSkuDetails) == (null);
        // read safeUnbox(product.isTrend)
        productIsTrend = safeUnbox(productIsTrend1);
      // The two branch bits are added to the local copy only. 0x8 asks for product.price when
      // skuDetails is missing, and 0x4 asks for skuDetails.originalPrice when it is present, so
      // only the needed price getter is called.
      if((dirtyFlags & 0x3L) != 0) {
        if(productSkuDetailsNull) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // The SkuDetails reference is checked again here because this block is keyed on the local
        // branch bit.
        if (productSkuDetails != null) {
          // read product.skuDetails.originalPrice
          productSkuDetailsOriginalPrice = productSkuDetails.getOriginalPrice();
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        if (product != null) {
          // read product.price
          productPrice = product.getPrice();
        }
    }

    // Example: a new product with skuDetails set turns 0x1 into 0x5 and shows originalPrice, while
    // one without skuDetails turns 0x1 into 0x9 and shows product.price.
    if ((dirtyFlags & 0x3L) != 0) {
        // read product.skuDetails == null ? product.price : product.skuDetails.originalPrice
        buyButtonPrice = ((productSkuDetailsNull) ? (productPrice) : (productSkuDetailsOriginalPrice));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turned a null isTrend into false, so a product with no trend flag passes false
      // here.
      BindingAdapters.setVisible(this.cardView, productIsTrend);
      TextViewBindingAdapter.setText(this.priceView, buyButtonPrice);
      TextViewBindingAdapter.setText(this.nameView, productLocalizedName);
    }
  }
}
