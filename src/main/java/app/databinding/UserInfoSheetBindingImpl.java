package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.norlatia.falciabla.R;
import com.norlatia.falciabla.ui.main.fragment.home.send.userInfo.BottomSheetUserInfoDialogViewModel;

import app.res.ImageStorage;

public class UserInfoSheetBindingImpl extends UserInfoSheetBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x1 userPhone, 0x2 userBio, 0x4 userAddress, 0x8 userName, 0x10 view model set, 0x20
   * full invalidate. Every bit is set until the constructor runs.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout mboundView0;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textTitle, 8);
    sViewsWithIds.put(R.id.imageClose, 9);
    sViewsWithIds.put(R.id.btnSave, 10);
  }

  public UserInfoSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private UserInfoSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 4 matches registration ids 0 to 3, used in executeBindings and
    // onFieldChange.
    super(bindingComponent, root, 4
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
        , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.btnCancelFill.setTag(null);
    this.firstNameInput.setTag(null);
    this.lastNameInput.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.locationText.setTag(null);
    this.careerText.setTag(null);
    this.genderText.setTag(null);
    this.relationshipText.setTag(null);
    View v = root;
    v.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // 0x20 lies inside every mask in executeBindings, so the first pass reads and binds
      // everything.
      mDirtyFlags = 0x20L;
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
  public void setViewModel(BottomSheetUserInfoDialogViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These ids follow the updateRegistration calls: 0 userPhone, 1 userBio, 2 userAddress, 3
    // userName. Changing one side alone makes a change set the wrong bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUserPhone((ObservableField<?>) object, fieldId);
      case 1 :
        return onChangeViewModelUserBio((ObservableField<?>) object, fieldId);
      case 2 :
        return onChangeViewModelUserAddress((ObservableField<?>) object, fieldId);
      case 3 :
        return onChangeViewModelUserName((ObservableField<?>) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means the whole observable changed
  private boolean onChangeViewModelUserPhone(ObservableField<?> ViewModelUserPhone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserBio(ObservableField<?> ViewModelUserBio, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserAddress(ObservableField<?> ViewModelUserAddress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserName(ObservableField<?> ViewModelUserName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so changes made during this pass schedule
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelUserPhoneGetValue = null;
    ObservableField<?> viewModelUserPhone = null;
    com.norlatia.falciabla.model.response.ResponseUserInfo viewModelUserInfo = null;
    java.lang.String intValueOfViewModelUserInfoGetInfoLastname = null;
    java.lang.String viewModelUserBioGetValue = null;
    ObservableField<?> viewModelUserBio = null;
    boolean viewModelHasUserInfo = false;
    com.norlatia.falciabla.ui.main.fragment.home.send.userInfo.BottomSheetUserInfoDialogViewModel viewModel = mViewModel;
    java.lang.String viewModelUserAddressGetValue = null;
    ObservableField<?> viewModelUserAddress = null;
    java.lang.String intValueOfViewModelUserInfoGetInfoFirstname = null;
    java.lang.String viewModelUserNameGetValue = null;
    ObservableField<?> viewModelUserName = null;

    if ((dirtyFlags & 0x3fL) != 0) {


      // 0x31 means userPhone changed, the view model was set, or everything was invalidated.
      if ((dirtyFlags & 0x31L) != 0) {

            if (viewModel != null) {
              // read viewModel.userPhone
              viewModelUserPhone = viewModel.userPhone;
            }
            // This runs even with a null view model, so setting or clearing the view model drops
            // the listener on the old field.
            updateRegistration(0, viewModelUserPhone);

            if (viewModelUserPhone != null) {
              // read viewModel.userPhone.get()
              viewModelUserPhoneGetValue = (java.lang.String) viewModelUserPhone.get();
            }
      }
      if ((dirtyFlags & 0x32L) != 0) {

            if (viewModel != null) {
              // read viewModel.userBio
              viewModelUserBio = viewModel.userBio;
            }
            updateRegistration(1, viewModelUserBio);

            if (viewModelUserBio != null) {
              // read viewModel.userBio.get()
              viewModelUserBioGetValue = (java.lang.String) viewModelUserBio.get();
            }
      }
      // userInfo and hasUserInfo are plain fields. They refresh only when the view model is set
      // again or everything is invalidated, so changing them in place updates nothing here.
      if ((dirtyFlags & 0x30L) != 0) {

            // read viewModel.userInfo
            viewModelUserInfo = ((viewModel != null) ? viewModel.userInfo : null);
            // read viewModel.hasUserInfo
            viewModelHasUserInfo = ((viewModel != null) ? viewModel.hasUserInfo : false);


            // read viewModel.userInfo.getInfoLastname()
            intValueOfViewModelUserInfoGetInfoLastname = (((((viewModel != null) ? viewModel.userInfo : null)) != (null) ? ((((viewModel != null) ? viewModel.userInfo : null)).getInfoLastname()) : (null)));

            // read viewModel.userInfo.getInfoFirstname()
            intValueOfViewModelUserInfoGetInfoFirstname = (((((viewModel != null) ? viewModel.userInfo : null)) != (null) ? ((((viewModel != null) ? viewModel.userInfo : null)).getInfoFirstname()) : (null)));
      }
      if ((dirtyFlags & 0x34L) != 0) {

            if (viewModel != null) {
              // read viewModel.userAddress
              viewModelUserAddress = viewModel.userAddress;
            }
            updateRegistration(2, viewModelUserAddress);

            if (viewModelUserAddress != null) {
              // read viewModel.userAddress.get()
              viewModelUserAddressGetValue = (java.lang.String) viewModelUserAddress.get();
            }
      }
      if ((dirtyFlags & 0x38L) != 0) {

            if (viewModel != null) {
              // read viewModel.userName
              viewModelUserName = viewModel.userName;
            }
            updateRegistration(3, viewModelUserName);

            if (viewModelUserName != null) {
              // read viewModel.userName.get()
              viewModelUserNameGetValue = (java.lang.String) viewModelUserName.get();
            }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x30L) != 0) {
      // With a null view model, hasUserInfo is false and both names are null.
      ImageStorage.setVisible(this.btnCancelFill, viewModelHasUserInfo);
      e.i.b.e_2.Q(this.firstNameInput, intValueOfViewModelUserInfoGetInfoFirstname);
      e.i.b.e_2.Q(this.lastNameInput, intValueOfViewModelUserInfoGetInfoLastname);
    }
    // Rebinds when userName changes, and on 0x30.
    if ((dirtyFlags & 0x38L) != 0) {
      e.i.b.e_2.Q(this.locationText, viewModelUserNameGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      AppCompatTextView view = this.careerText;
      // Matching is exact and case-sensitive: "work" and "notWork" map to strings. Null, empty or
      // any other value, such as "Work", shows empty text.
      view.setText((viewModelUserBioGetValue == null) ? "" : (String.valueOf((viewModelUserBioGetValue != null && !viewModelUserBioGetValue.isEmpty()) ? (viewModelUserBioGetValue.equals("work") ? view.getContext().getString(R.string.careerWork) : (viewModelUserBioGetValue.equals("notWork") ? view.getContext().getString(R.string.careerNotWork) : "")) : "")));
    }
    if ((dirtyFlags & 0x31L) != 0) {
      AppCompatTextView view = this.genderText;
      // Only "male", "female" and "gay" map to a string. Anything else, including null or empty,
      // shows empty text.
      view.setText((viewModelUserPhoneGetValue == null) ? "" : (String.valueOf((viewModelUserPhoneGetValue != null && !viewModelUserPhoneGetValue.isEmpty()) ? (viewModelUserPhoneGetValue.equals("male") ? view.getContext().getString(R.string.genderMale) : (viewModelUserPhoneGetValue.equals("female") ? view.getContext().getString(R.string.genderFemale) : (viewModelUserPhoneGetValue.equals("gay") ? view.getContext().getString(R.string.genderGay) : ""))) : "")));
    }
    if ((dirtyFlags & 0x34L) != 0) {
      AppCompatTextView view = this.relationshipText;
      // Only "available" and "nope" map to a string. Any other value shows empty text.
      view.setText((viewModelUserAddressGetValue == null) ? "" : (String.valueOf((viewModelUserAddressGetValue != null && !viewModelUserAddressGetValue.isEmpty()) ? (viewModelUserAddressGetValue.equals("available") ? view.getContext().getString(R.string.relationshipAvailable) : (viewModelUserAddressGetValue.equals("nope") ? view.getContext().getString(R.string.relationshipNope) : "")) : "")));
    }
  }
}
