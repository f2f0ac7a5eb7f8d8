/*
 * Keeps three notification switches in step with three MutableLiveData<Boolean> fields of the view
 * model, in both directions: switch 1 follows soundEnabled, switch 2 vibrationEnabled and switch 3
 * lightEnabled. Toward the views, setViewModel or a LiveData change marks a bit in dirtyFlags, and
 * executeBindings re-registers the affected LiveData and sets only the matching switch. Toward the
 * model, each switch's listener pair, attached on every full rebind, reads isChecked and writes it
 * into the matching LiveData. The lock on this guards dirtyFlags between the setters, the LiveData
 * callbacks and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norlatia.falciabla.BR;
import com.norlatia.falciabla.R;
import com.norlatia.falciabla.ui.main.fragment.profile.notificationSetting.BottomSheetNotificationSettingDialogViewModel;

import app.ui.listener.CheckedChangeListener;

public class NotificationSettingBinding extends AbstractNotificationSettingBinding implements CheckedChangeListener.CheckedChangeTarget {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // textTitle and imageClose are found by id and placed in slots 4 and 5; the switches fill
        // slots 1 to 3 and the root fills slot 0.
        viewIndexMap.put(R.id.textTitle, 4);
        viewIndexMap.put(R.id.imageClose, 5);
    }
    /**
     * Each is a CheckedChangeListener built with this binding and its switch number, 1 to 3;
     * executeBindings pairs each one with the inverse listener of the same number.
     */
    public final CompoundButton.OnCheckedChangeListener option2ChangeListener;
    public final CompoundButton.OnCheckedChangeListener option3ChangeListener;
    public final CompoundButton.OnCheckedChangeListener option1ChangeListener;
    public final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1, 0x2 and 0x4 mean the vibration, sound or light LiveData changed, 0x8 means the
     * view model was replaced, and 0x10 means rebind everything. The constructor overwrites the -1
     * start value.
     */
    public long dirtyFlags = -1L;

    public NotificationSettingBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, viewIndexMap));
    }

    private NotificationSettingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // The 3 local fields match ids 0 to 2, which are handled in onFieldChange.
        super(bindingComponent, view, 3
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[5]
            ,(com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            ,(com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            ,(com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            ,(androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchOption1.setTag(null);
        this.switchOption2.setTag(null);
        this.switchOption3.setTag(null);
        view.setTag(R.id.dataBinding, this);
            // Instance initializers run before this constructor body, so option1Listener to
            // option3Listener already exist here and all six listeners are ready before the first
            // pass.
            this.option2ChangeListener = new CheckedChangeListener(this, 2);
                this.option3ChangeListener = new CheckedChangeListener(this, 3);
                this.option1ChangeListener = new CheckedChangeListener(this, 1);
        synchronized(this) {
                // Only bit 0x10 attaches the change listeners in executeBindings(), so both the
                // first pass and invalidateAll() must set it.
                this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1 and 2 are vibration, sound and light, matching the first argument passed to
        // updateLiveDataRegistration in executeBindings(). Other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVibrationEnabled((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSoundEnabled((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelLightEnabled((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the code a LiveData change arrives with, marks a bit; returning true makes
     * the caller schedule a rebind.
     */
    private boolean onChangeViewModelVibrationEnabled(MutableLiveData viewModelVibrationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the vibration handler, but marks 0x2, so only switch 1 is
     * refreshed.
     */
    private boolean onChangeViewModelSoundEnabled(MutableLiveData viewModelSoundEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which only the light mask 0x1c in executeBindings picks up, so switch 3 alone is
     * refreshed.
     */
    private boolean onChangeViewModelLightEnabled(MutableLiveData viewModelLightEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // Two-way binding: write the switch state back into the view model
    public InverseBindingListener option1Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Called through the checked-change path that setListeners installs, right after
            // option1ChangeListener; setValue requires the main thread, where that callback runs.
            boolean callbackArg_0 = switchOption1.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.soundEnabled
            MutableLiveData<java.lang.Boolean> viewModelSoundEnabled = null;
            // viewModel
            BottomSheetNotificationSettingDialogViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);

            // If the view model or its LiveData is missing, the toggle is dropped and the switch
            // keeps its new state with nothing recorded.
            if (viewModelJavaLangObjectNull) {

                // viewModel.soundEnabled
                viewModelSoundEnabled = viewModel.soundEnabled;

                viewModelJavaLangObjectNull = (viewModelSoundEnabled) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelSoundEnabled.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener option2Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Switch 2 writes vibrationEnabled, which matches the read side, where mask 0x19 sets
            // switch 2 from vibrationEnabled.
            boolean callbackArg_0 = switchOption2.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.vibrationEnabled
            MutableLiveData<java.lang.Boolean> viewModelVibrationEnabled = null;
            // viewModel
            BottomSheetNotificationSettingDialogViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {

                // viewModel.vibrationEnabled
                viewModelVibrationEnabled = viewModel.vibrationEnabled;

                viewModelJavaLangObjectNull = (viewModelVibrationEnabled) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelVibrationEnabled.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener option3Listener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Switch 3 writes lightEnabled under the same two null checks as the other switches.
            boolean callbackArg_0 = switchOption3.isChecked();
            // viewModel.lightEnabled
            MutableLiveData<java.lang.Boolean> viewModelLightEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BottomSheetNotificationSettingDialogViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);

            if (viewModelJavaLangObjectNull) {

                // viewModel.lightEnabled
                viewModelLightEnabled = viewModel.lightEnabled;

                viewModelJavaLangObjectNull = (viewModelLightEnabled) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelLightEnabled.setValue(callbackArg_0);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; false for any other id means this layout has no such
        // variable.
        if (variableId == BR.viewModel) {
            setViewModel((BottomSheetNotificationSettingDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(BottomSheetNotificationSettingDialogViewModel ViewModel) {
        // Bit 0x8 is part of all three masks 0x19, 0x1a and 0x1c, so a new view model, or null,
        // re-registers and resets every switch while leaving the listeners as attached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means bits set while the views update
        // start a fresh pass instead of being wiped at the end.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelVibrationEnabledGet = false;
        boolean viewModelSoundEnabledGet = false;
        boolean viewModelLightEnabledGet = false;
        BottomSheetNotificationSettingDialogViewModel viewModel = mViewModel;

        // 0x1f is the union of every bit, so when no bit is set, no LiveData is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Example: if only soundEnabled changed, the flags are 0x2; 0x19 and 0x1c miss and
            // 0x1a hits, so only soundEnabled is re-read and only switch 1 is set.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData viewModelVibrationEnabled = null;
                if (viewModel != null) {
                    // read viewModel.vibrationEnabled
                    viewModelVibrationEnabled = viewModel.vibrationEnabled;
                }
                // Registering under local field id 0 lets a later change arrive in onFieldChange
                // as id 0; a null LiveData, as with a null view model, drops the earlier
                // registration.
                updateLiveDataRegistration(0, viewModelVibrationEnabled);
                // A null view model, LiveData or value unboxes to false, so the switch is shown
                // off.
                viewModelVibrationEnabledGet = safeUnbox(viewModelVibrationEnabled != null ? (java.lang.Boolean) viewModelVibrationEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelSoundEnabled = null;
                if (viewModel != null) {
                    // read viewModel.soundEnabled
                    viewModelSoundEnabled = viewModel.soundEnabled;
                }
                updateLiveDataRegistration(1, viewModelSoundEnabled);
                viewModelSoundEnabledGet = safeUnbox(viewModelSoundEnabled != null ? (java.lang.Boolean) viewModelSoundEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelLightEnabled = null;
                if (viewModel != null) {
                    // read viewModel.lightEnabled
                    viewModelLightEnabled = viewModel.lightEnabled;
                }
                updateLiveDataRegistration(2, viewModelLightEnabled);
                viewModelLightEnabledGet = safeUnbox(viewModelLightEnabled != null ? (java.lang.Boolean) viewModelLightEnabled.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // setChecked only changes the switch when its state differs, so the rebind that
            // follows a toggle does not fire the listeners again.
            CompoundButtonBindingAdapter.setChecked(this.switchOption1, viewModelSoundEnabledGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on 0x10, which the first pass and invalidateAll() set; setViewModel does
            // not set it, so the listeners stay attached across view model changes and read
            // mViewModel at the moment of each toggle.
            CompoundButtonBindingAdapter.setListeners(this.switchOption1, option1ChangeListener, option1Listener);
            CompoundButtonBindingAdapter.setListeners(this.switchOption2, option2ChangeListener, option2Listener);
            CompoundButtonBindingAdapter.setListeners(this.switchOption3, option3ChangeListener, option3Listener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchOption2, viewModelVibrationEnabledGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchOption3, viewModelLightEnabledGet);
        }
    }
}
