package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.norlatia.falciabla.ui.main.fragment.home.send.userInfo.BottomSheetUserInfoDialogViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * Base type for the user info sheet. The implementation passes ten views by position, so
 * reordering these parameters needs the same change to its casts.
 */
public abstract class UserInfoSheetBinding extends ViewDataBinding {
  public final MaterialButton btnCancelFill;

  public final MaterialButton btnSave;

  public final AppCompatEditText firstNameInput;

  public final AppCompatEditText lastNameInput;

  public final AppCompatImageView imageClose;

  public final AppCompatTextView locationText;

  public final AppCompatTextView careerText;

  public final AppCompatTextView genderText;

  public final AppCompatTextView relationshipText;

  /**
   * Set through setViewModel, which also marks the binding dirty. Assigning this field directly
   * schedules no rebind.
   */
  public BottomSheetUserInfoDialogViewModel mViewModel;

  public UserInfoSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancelFill, MaterialButton btnSave, AppCompatEditText firstNameInput,
      AppCompatEditText lastNameInput, AppCompatImageView imageClose,
      AppCompatTextView locationText, AppCompatTextView careerText, AppCompatTextView genderText,
      AppCompatTextView relationshipText,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelFill = btnCancelFill;
    this.btnSave = btnSave;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.imageClose = imageClose;
    this.locationText = locationText;
    this.careerText = careerText;
    this.genderText = genderText;
    this.relationshipText = relationshipText;
  }

  public abstract void setViewModel(BottomSheetUserInfoDialogViewModel viewModel);
}
