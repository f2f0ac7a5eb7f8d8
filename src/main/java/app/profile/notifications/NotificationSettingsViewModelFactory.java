/*
 * Creates the notification settings view model from three providers, fetching an application, the
 * user preferences and a remote repository on each create call.
 */
package app.profile.notifications;

import android.app.Application;

import app.auth.repository.RemoteRepository;
import app.base.session.UserPreferences;

import com.norlatia.falciabla.ui.main.fragment.profile.notificationSetting.BottomSheetNotificationSettingDialogViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class NotificationSettingsViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Application> applicationProvider;
    public final Provider<UserPreferences> preferencesProvider;
    public final Provider<RemoteRepository> repositoryProvider;

        public NotificationSettingsViewModelFactory(Provider<Application> applicationProvider, Provider<UserPreferences> preferencesProvider, Provider<RemoteRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override 
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The argument order must match the view model constructor: application, preferences,
        // repository. The SavedStateHandle is not passed on, so the view model gets no saved state
        // this way.
        return new BottomSheetNotificationSettingDialogViewModel(applicationProvider.get(), preferencesProvider.get(), repositoryProvider.get());
    }
}
