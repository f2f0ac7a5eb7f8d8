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
 * Keeps ten of the twenty-four views passed in: the logout button, the seventh menu image, five
 * menu item layouts and three texts.
 */
public abstract class ProfileFragmentBinding extends ViewDataBinding {
  public final MaterialButton logoutButton;

  public final ShapeableImageView menuImageSeven;

  public final ConstraintLayout menuItemFour;

  public final ConstraintLayout menuItemOne;

  public final ConstraintLayout menuItemSix;

  public final ConstraintLayout menuItemThree;

  public final ConstraintLayout menuItemTwo;

  public final MaterialTextView menuTexFiveCaption;

  public final AppCompatTextView menuTextFiveTitle;

  public final AppCompatTextView menuTextSixCaption;

  /**
   * Holds the last view model passed to setVm.
   */
  public FragmentProfileViewModel mVm;

  /**
   * menuItemFive, menuTextTitle, captionText, labelText and the other image and caption views are
   * accepted but not stored, so this binding cannot reach them.
   */
  public ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton logoutButton, AppCompatImageView menuImageFiveCaption,
      AppCompatImageView menuImageFourCaption, AppCompatImageView menuImageOneCaption,
      ShapeableImageView menuImageSeven, AppCompatImageView menuImageSixCaption,
      AppCompatImageView menuImageSixteen, AppCompatImageView menuImageThreeCaption,
      ConstraintLayout menuItemFive, ConstraintLayout menuItemFour, ConstraintLayout menuItemOne,
      ConstraintLayout menuItemSix, ConstraintLayout menuItemThree, ConstraintLayout menuItemTwo,
      MaterialTextView menuTexFiveCaption, AppCompatTextView menuTextFiveTitle,
      AppCompatTextView menuTextFourCaption, AppCompatTextView menuTextOneCaption,
      AppCompatTextView menuTextSixCaption, AppCompatTextView menuTextThreeCaption,
      MaterialTextView menuTextTitle, AppCompatTextView menuTextTwoCaption,
      AppCompatTextView captionText, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = logoutButton;
    this.menuImageSeven = menuImageSeven;
    this.menuItemFour = menuItemFour;
    this.menuItemOne = menuItemOne;
    this.menuItemSix = menuItemSix;
    this.menuItemThree = menuItemThree;
    this.menuItemTwo = menuItemTwo;
    this.menuTexFiveCaption = menuTexFiveCaption;
    this.menuTextFiveTitle = menuTextFiveTitle;
    this.menuTextSixCaption = menuTextSixCaption;
  }

  public abstract void setVm(FragmentProfileViewModel vm);
}
