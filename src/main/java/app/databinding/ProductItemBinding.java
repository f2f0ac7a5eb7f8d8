/*
 * Holds a product layout's card view and its name and price texts, together with the
 * ResponseProduct being shown. It exposes that product through getProduct and leaves storing and
 * binding it to setProduct in a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.norlatia.falciabla.model.response.ResponseProduct;
import com.google.android.material.card.MaterialCardView;

public abstract class ProductItemBinding extends ViewDataBinding {
  public final MaterialCardView cardView;

  public final AppCompatTextView nameView;

  public final AppCompatTextView priceView;

  public ResponseProduct mProduct;

  public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, MaterialCardView buyButton, AppCompatImageView imageStar,
      AppCompatTextView priceView, AppCompatTextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = buyButton;
    this.priceView = priceView;
    this.nameView = nameView;
  }

  /**
   * Returns the stored reference directly, with no rebind. It is null until setProduct is called.
   */
  public ResponseProduct getProduct() {
    return mProduct;
  }

  public abstract void setProduct(ResponseProduct product);
}
