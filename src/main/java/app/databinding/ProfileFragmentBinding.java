/*
 * Base binding for the profile fragment layout. It holds a FragmentProfileViewModel slot that
 * subclasses fill through setViewModel. The constructor takes every view of the layout in one
 * fixed order and assigns as fields only the buy button, the profile image, the menu rows and the
 * three texts. The remaining menu images and texts reach it only as arguments.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norlatia.falciabla.ui.main.fragment.profile.FragmentProfileViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Keeps ten of the twenty-four views passed in: the buy button, the profile image, five menu item
 * layouts and three texts.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  public final MaterialButton btnBuyFalpara;

  public final ShapeableImageView imageProfile;

  public final ConstraintLayout layoutLogout;

  public final ConstraintLayout layoutNotification;

  public final ConstraintLayout layoutSSS;

  public final ConstraintLayout layoutShare;

  public final ConstraintLayout layoutSupport;

  public final MaterialTextView textFullName;

  public final AppCompatTextView textCoin;

  public final AppCompatTextView textToken;

  /**
   * Holds the last view model passed to setViewModel.
   */
  public FragmentProfileViewModel mViewModel;

  /**
   * Argument order is fixed and differs from the field order. A subclass has to pass views in
   * exactly this sequence, because neighbouring arguments often share a type, so a swap would
   * still compile and bind the wrong view.
   */
  public ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBuyFalpara, AppCompatImageView menuImageFiveCaption,
      AppCompatImageView menuImageFourCaption, AppCompatImageView menuImageOneCaption,
      ShapeableImageView imageProfile, AppCompatImageView menuImageSixCaption,
      AppCompatImageView menuImageSixteen, AppCompatImageView menuImageThreeCaption,
      ConstraintLayout menuItemFive, ConstraintLayout layoutLogout, ConstraintLayout layoutNotification,
      ConstraintLayout layoutSSS, ConstraintLayout layoutShare, ConstraintLayout layoutSupport,
      MaterialTextView textFullName, AppCompatTextView textCoin,
      AppCompatTextView menuTextFourCaption, AppCompatTextView menuTextOneCaption,
      AppCompatTextView textToken, AppCompatTextView menuTextThreeCaption,
      MaterialTextView menuTextTitle, AppCompatTextView menuTextTwoCaption,
      AppCompatTextView captionText, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyFalpara = btnBuyFalpara;
    this.imageProfile = imageProfile;
    this.layoutLogout = layoutLogout;
    this.layoutNotification = layoutNotification;
    this.layoutSSS = layoutSSS;
    this.layoutShare = layoutShare;
    this.layoutSupport = layoutSupport;
    this.textFullName = textFullName;
    this.textCoin = textCoin;
    this.textToken = textToken;
  }

  /**
   * Abstract, so the concrete binding decides how the view model is stored and when the views
   * rebind.
   */
  public abstract void setViewModel(FragmentProfileViewModel viewModel);
}
