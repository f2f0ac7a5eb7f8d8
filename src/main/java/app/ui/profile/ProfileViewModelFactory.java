/*
 * Creates FragmentProfileViewModel for Hilt's assisted view-model factory. It draws an
 * Application, a RemoteRepository and UserPreferences from their providers on each create call.
 */
package app.ui.profile;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.auth.repository.RemoteRepository;
import app.base.session.UserPreferences;

import com.norlatia.falciabla.ui.main.fragment.profile.FragmentProfileViewModel;

import javax.inject.Provider;

public final class ProfileViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Application> applicationProvider;
    public final Provider<RemoteRepository> repositoryProvider;
    public final Provider<UserPreferences> preferencesProvider;


    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is ignored. All three providers are read afresh on each call, in
        // the order the view model constructor takes them.
        return new FragmentProfileViewModel(this.applicationProvider.get(), this.repositoryProvider.get(), this.preferencesProvider.get());
    }

    public ProfileViewModelFactory(Provider<Application> applicationProvider, Provider<RemoteRepository> repositoryProvider, Provider<UserPreferences> preferencesProvider) {

        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }
}
