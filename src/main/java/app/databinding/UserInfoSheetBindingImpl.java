/*
 * Keeps the user info sheet in step with its view model. setViewModel stores the model and marks
 * bit 0x10. executeBindings then reads the model, registers a listener on each of its four
 * ObservableFields, and writes the names, the delete-button visibility, the birthday and three
 * mapped labels. When one of those fields changes later, onFieldChange routes by slot id to a
 * handler that sets only that field's bit, so the next pass rereads and redraws just that field.
 * Each method reads and writes mDirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norlatia.falciabla.BR;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.ui.main.fragment.home.send.userInfo.BottomSheetUserInfoDialogViewModel;

import app.core.BindingAdapters;

public class UserInfoSheetBindingImpl extends UserInfoSheetBinding {
  /**
   * Slots 8 to 10 hold textTitle, imageClose and btnSave, which are found by id. Slots 0 to 7 are
   * the tagged views.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bits: 0x1 userSex, 0x2 userCareer, 0x4 userRelationship, 0x8 userBirthday, 0x10 view model
   * set, 0x20 full invalidate. Every bit is set until the constructor runs.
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
    // Eleven slots in total.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private UserInfoSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 4 is the number of observable slots this binding uses, one for each id later passed to
    // updateRegistration.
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
    // Clears the binding tags that were used to locate these views.
    this.btnDelete.setTag(null);
    this.editName.setTag(null);
    this.editSurname.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textBirthday.setTag(null);
    this.textCareer.setTag(null);
    this.textGender.setTag(null);
    this.textRelationship.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // 0x20 makes every group in executeBindings run, so the first pass reads all fields and
      // registers all four listeners.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including the time between a field change and the next
      // executeBindings.
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(BottomSheetUserInfoDialogViewModel ViewModel) {
    // Every mask tested in executeBindings includes 0x10, so a new model re-registers all four
    // observables, which moves the listeners off the previous model's fields.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with 0x20, which alone reaches every group and view update.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only the viewModel variable is accepted. Any other id returns false and leaves the binding
    // unchanged.
    if (variableId == BR.viewModel) {
      setViewModel((BottomSheetUserInfoDialogViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // These ids follow the updateRegistration calls: 0 userSex, 1 userCareer, 2 userRelationship,
    // 3 userBirthday. Changing one side alone makes a change set the wrong bit.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUserSex((ObservableField<?>) object, fieldId);
      case 1 :
        return onChangeViewModelUserCareer((ObservableField<?>) object, fieldId);
      case 2 :
        return onChangeViewModelUserRelationship((ObservableField<?>) object, fieldId);
      case 3 :
        return onChangeViewModelUserBirthday((ObservableField<?>) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means the whole observable changed
  private boolean onChangeViewModelUserSex(ObservableField<?> ViewModelUserSex, int fieldId) {
    // Returning true tells the base class to schedule a rebind. Any other fieldId is ignored and
    // returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserCareer(ObservableField<?> ViewModelUserCareer, int fieldId) {
    // Same pattern for career, with bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserRelationship(ObservableField<?> ViewModelUserRelationship, int fieldId) {
    // Same pattern for relationship, with bit 0x4.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserBirthday(ObservableField<?> ViewModelUserBirthday, int fieldId) {
    // Same pattern for birthday, with bit 0x8.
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
      // The flags are copied and zeroed in one locked step. A field change arriving while views
      // are written therefore sets a fresh bit and triggers another pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelUserSexGetValue = null;
    ObservableField<?> viewModelUserSex = null;
    com.norlatia.falciabla.model.response.ResponseUserInfo viewModelUserInfo = null;
    java.lang.String viewModelUserInfoGetInfoLastname = null;
    java.lang.String viewModelUserCareerGetValue = null;
    ObservableField<?> viewModelUserCareer = null;
    boolean viewModelHasUserInfo = false;
    com.norlatia.falciabla.ui.main.fragment.home.send.userInfo.BottomSheetUserInfoDialogViewModel viewModel = mViewModel;
    java.lang.String viewModelUserRelationshipGetValue = null;
    ObservableField<?> viewModelUserRelationship = null;
    java.lang.String viewModelUserInfoGetInfoFirstname = null;
    java.lang.String viewModelUserBirthdayGetValue = null;
    ObservableField<?> viewModelUserBirthday = null;

    // 0x3f is the union of all six bits.
    if ((dirtyFlags & 0x3fL) != 0) {


      // 0x31 means userSex changed, the view model was set, or everything was invalidated.
      if ((dirtyFlags & 0x31L) != 0) {

            if (viewModel != null) {
              // read viewModel.userSex
              viewModelUserSex = viewModel.userSex;
            }
            // Registering even a null field drops the listener on a previous model's userSex, so
            // that model's changes stop reaching this binding.
            updateRegistration(0, viewModelUserSex);

            if (viewModelUserSex != null) {
              // read viewModel.userSex.get()
              viewModelUserSexGetValue = (java.lang.String) viewModelUserSex.get();
            }
      }
      // Example: if only userCareer changed, dirtyFlags is 0x2. This group and the career text
      // update run, while the sex, relationship, birthday and 0x30 work is skipped.
      if ((dirtyFlags & 0x32L) != 0) {

            if (viewModel != null) {
              // read viewModel.userCareer
              viewModelUserCareer = viewModel.userCareer;
            }
            updateRegistration(1, viewModelUserCareer);

            if (viewModelUserCareer != null) {
              // read viewModel.userCareer.get()
              viewModelUserCareerGetValue = (java.lang.String) viewModelUserCareer.get();
            }
      }
      // Runs only for a new model or a full invalidate, because userInfo and hasUserInfo are read
      // as plain fields with no listener. Changing them on the same model does not redraw until
      // setViewModel or invalidateAll.
      if ((dirtyFlags & 0x30L) != 0) {

            // read viewModel.userInfo
            viewModelUserInfo = ((viewModel != null) ? viewModel.userInfo : null);
            // read viewModel.hasUserInfo
            viewModelHasUserInfo = ((viewModel != null) ? viewModel.hasUserInfo : false);


            // read viewModel.userInfo.getInfoLastname()
            viewModelUserInfoGetInfoLastname = (((((viewModel != null) ? viewModel.userInfo : null)) != (null) ? ((((viewModel != null) ? viewModel.userInfo : null)).getInfoLastname()) : (null)));

            // read viewModel.userInfo.getInfoFirstname()
            viewModelUserInfoGetInfoFirstname = (((((viewModel != null) ? viewModel.userInfo : null)) != (null) ? ((((viewModel != null) ? viewModel.userInfo : null)).getInfoFirstname()) : (null)));
      }
      if ((dirtyFlags & 0x34L) != 0) {

            if (viewModel != null) {
              // read viewModel.userRelationship
              viewModelUserRelationship = viewModel.userRelationship;
            }
            updateRegistration(2, viewModelUserRelationship);

            if (viewModelUserRelationship != null) {
              // read viewModel.userRelationship.get()
              viewModelUserRelationshipGetValue = (java.lang.String) viewModelUserRelationship.get();
            }
      }
      // 0x38 covers a birthday change plus the two whole-binding bits.
      if ((dirtyFlags & 0x38L) != 0) {

            if (viewModel != null) {
              // read viewModel.userBirthday
              viewModelUserBirthday = viewModel.userBirthday;
            }
            updateRegistration(3, viewModelUserBirthday);

            if (viewModelUserBirthday != null) {
              // read viewModel.userBirthday.get()
              viewModelUserBirthdayGetValue = (java.lang.String) viewModelUserBirthday.get();
            }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x30L) != 0) {
      // With no model, hasUserInfo is false and both name inputs get null text.
      BindingAdapters.setVisible(this.btnDelete, viewModelHasUserInfo);
      TextViewBindingAdapter.setText(this.editName, viewModelUserInfoGetInfoFirstname);
      TextViewBindingAdapter.setText(this.editSurname, viewModelUserInfoGetInfoLastname);
    }
    // Rebinds when userBirthday changes, and on 0x30.
    if ((dirtyFlags & 0x38L) != 0) {
      TextViewBindingAdapter.setText(this.textBirthday, viewModelUserBirthdayGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      AppCompatTextView view = this.textCareer;
      // Example: career "work" shows the careerWork string and "notWork" shows careerNotWork. A
      // null, empty or any other value shows an empty string.
      view.setText((viewModelUserCareerGetValue == null) ? "" : (String.valueOf((viewModelUserCareerGetValue != null && !viewModelUserCareerGetValue.isEmpty()) ? (viewModelUserCareerGetValue.equals("work") ? view.getContext().getString(R.string.careerWork) : (viewModelUserCareerGetValue.equals("notWork") ? view.getContext().getString(R.string.careerNotWork) : "")) : "")));
    }
    if ((dirtyFlags & 0x31L) != 0) {
      AppCompatTextView view = this.textGender;
      // Gender follows the same mapping: "male", "female" and "gay" each pick their string, and
      // anything else, empty or null clears the view.
      view.setText((viewModelUserSexGetValue == null) ? "" : (String.valueOf((viewModelUserSexGetValue != null && !viewModelUserSexGetValue.isEmpty()) ? (viewModelUserSexGetValue.equals("male") ? view.getContext().getString(R.string.genderMale) : (viewModelUserSexGetValue.equals("female") ? view.getContext().getString(R.string.genderFemale) : (viewModelUserSexGetValue.equals("gay") ? view.getContext().getString(R.string.genderGay) : ""))) : "")));
    }
    if ((dirtyFlags & 0x34L) != 0) {
      AppCompatTextView view = this.textRelationship;
      // Relationship "available" or "nope" picks its string, and other values clear the view. The
      // match uses equals, so the case must match exactly.
      view.setText((viewModelUserRelationshipGetValue == null) ? "" : (String.valueOf((viewModelUserRelationshipGetValue != null && !viewModelUserRelationshipGetValue.isEmpty()) ? (viewModelUserRelationshipGetValue.equals("available") ? view.getContext().getString(R.string.relationshipAvailable) : (viewModelUserRelationshipGetValue.equals("nope") ? view.getContext().getString(R.string.relationshipNope) : "")) : "")));
    }
  }
}
