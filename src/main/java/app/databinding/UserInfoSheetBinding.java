/*
 * Holds the views of a user info sheet: delete and save buttons, name and surname inputs, a close
 * image, and four texts for birthday, career, gender and relationship. It keeps them together with
 * the BottomSheetUserInfoDialogViewModel they display. A subclass implements setViewModel, fills
 * the views from that model, and tracks the model's observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.norlatia.falciabla.ui.main.fragment.home.send.userInfo.BottomSheetUserInfoDialogViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class UserInfoSheetBinding extends ViewDataBinding {
  public final MaterialButton btnDelete;

  public final MaterialButton btnSave;

  public final AppCompatEditText editName;

  public final AppCompatEditText editSurname;

  public final AppCompatImageView imageClose;

  public final AppCompatTextView textBirthday;

  public final AppCompatTextView textCareer;

  public final AppCompatTextView textGender;

  public final AppCompatTextView textRelationship;

  /**
   * Null until setViewModel runs, and the subclass then binds every view from empty values.
   */
  public BottomSheetUserInfoDialogViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will use. The
   * views themselves are only stored.
   */
  public UserInfoSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDelete, MaterialButton btnSave, AppCompatEditText editName,
      AppCompatEditText editSurname, AppCompatImageView imageClose,
      AppCompatTextView textBirthday, AppCompatTextView textCareer, AppCompatTextView textGender,
      AppCompatTextView textRelationship,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.editName = editName;
    this.editSurname = editSurname;
    this.imageClose = imageClose;
    this.textBirthday = textBirthday;
    this.textCareer = textCareer;
    this.textGender = textGender;
    this.textRelationship = textRelationship;
  }

  public abstract void setViewModel(BottomSheetUserInfoDialogViewModel viewModel);
}
