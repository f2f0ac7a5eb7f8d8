/*
 * Base binding for a menu layout of four cards, each with a title text and an image. It is handed
 * all twelve views but keeps only the ad card as a public field, and its subclass does the binding
 * work.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardMenuBinding extends ViewDataBinding {
  public final MaterialCardView cardViewAd;

  public CardMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewAd, MaterialCardView cardViewCode, MaterialCardView cardViewShare,
      MaterialCardView cardViewStar, AppCompatImageView imageDescriptionAd,
      AppCompatImageView imageDescriptionCode, AppCompatImageView imageDescriptionShare,
      AppCompatImageView imageDescriptionStar, AppCompatTextView textTitleAd,
      AppCompatTextView textTitleCode, AppCompatTextView textTitleShare,
      AppCompatTextView textTitleStar) {
    // Passes the binding component, root and local field count up unchanged; CardMenuBindingImpl
    // passes 0 fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewAd = cardViewAd;
  }
}
