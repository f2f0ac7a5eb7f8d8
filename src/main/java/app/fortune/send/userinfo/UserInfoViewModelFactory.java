/*
 * Creates BottomSheetUserInfoDialogViewModel for Hilt's assisted view-model factory from two
 * injected providers.
 */
package app.fortune.send.userinfo;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.norlatia.falciabla.ui.main.fragment.home.send.userInfo.BottomSheetUserInfoDialogViewModel;

import app.auth.repository.RemoteRepository;

import javax.inject.Provider;

public final class UserInfoViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Application> applicationProvider;
    /**
     * Held as providers, so instances are fetched only when create runs.
     */
    public final Provider<RemoteRepository> repositoryProvider;

    public UserInfoViewModelFactory(Provider<Application> applicationProvider, Provider<RemoteRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The SavedStateHandle goes unused; both providers are queried again on each call.
        return new BottomSheetUserInfoDialogViewModel(this.applicationProvider.get(), this.repositoryProvider.get());
    }
}
