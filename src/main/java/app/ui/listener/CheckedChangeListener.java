/*
 * Saves a notification switch's new state into UserPreferences. One listener class serves several
 * switches: the mode given at construction picks which preference key receives the checked value.
 * The target is the notification setting binding, and its view model holds the preferences.
 * Nothing is saved while the binding has no view model, and any mode other than 1 to 3 is ignored.
 */
package app.ui.listener;

import android.widget.CompoundButton;

import app.base.session.UserPreferences;
import app.databinding.AbstractNotificationSettingBinding;
import app.databinding.NotificationSettingBinding;

import com.norlatia.falciabla.ui.main.fragment.profile.notificationSetting.BottomSheetNotificationSettingDialogViewModel;

import java.util.Objects;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final CheckedChangeTarget target;

  public final int mode;

  public CheckedChangeListener(CheckedChangeTarget target, int mode) {
    this.target = target;
    this.mode = mode;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // The target must be a NotificationSettingBinding, or this cast throws ClassCastException.
    AbstractNotificationSettingBinding binding = (NotificationSettingBinding) target;
    Objects.requireNonNull(binding);
    // mode selects which notification setting the switch stores
    switch(mode) {


      case 1: {
        BottomSheetNotificationSettingDialogViewModel viewModel = binding.mViewModel;
        // If the binding has not yet been given its view model, the change is dropped instead of
        // throwing.
        if (viewModel != null) {
               UserPreferences preferences = viewModel.preferences;
               preferences.store.put(preferences.notifSettingFortuneKey, isChecked);
        }
        break;
      }



      case 2: {
        BottomSheetNotificationSettingDialogViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
               UserPreferences preferences = viewModel.preferences;
               preferences.store.put(preferences.notifSettingProductSalesPendingKey, isChecked);
        }
        break;
      }


      case 3: {
        BottomSheetNotificationSettingDialogViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
               UserPreferences preferences = viewModel.preferences;
               preferences.store.put(preferences.notifSettingPurchaseVoidedKey, isChecked);
        }
        break;
      }

    }
  }

  public interface CheckedChangeTarget {
  }
}
