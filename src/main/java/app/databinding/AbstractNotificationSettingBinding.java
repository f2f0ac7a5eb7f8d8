/*
 * Exposes the close icon and three option switches of a notification settings sheet, together with
 * the view model they reflect; the subclass decides how setViewModel wires the switches to that
 * model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.norlatia.falciabla.ui.main.fragment.profile.notificationSetting.BottomSheetNotificationSettingDialogViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class AbstractNotificationSettingBinding extends ViewDataBinding {
    public final AppCompatImageView imageClose;
    public final SwitchMaterial switchOption1;
    public final SwitchMaterial switchOption2;
    public final SwitchMaterial switchOption3;
    /**
     * Stays null until setViewModel runs; while it is null, NotificationSettingBinding shows every
     * switch as off and writes no toggle back.
     */
    public BottomSheetNotificationSettingDialogViewModel mViewModel;

    public AbstractNotificationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imageClose, SwitchMaterial switchOption1, SwitchMaterial switchOption2,
        SwitchMaterial switchOption3, AppCompatTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageClose = imageClose;
        this.switchOption1 = switchOption1;
        this.switchOption2 = switchOption2;
        this.switchOption3 = switchOption3;
    }

    public abstract void setViewModel(BottomSheetNotificationSettingDialogViewModel viewModel);
}
