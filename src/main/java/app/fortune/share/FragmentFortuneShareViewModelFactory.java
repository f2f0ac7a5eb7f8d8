/*
 * Builds FragmentFortuneShareViewModel from providers for the Application and the
 * RemoteRepository. Both providers are resolved inside each create call rather than at
 * construction, so each new ViewModel gets whatever the providers return at that moment.
 */
package app.fortune.share;

import android.app.Application;

import app.auth.repository.RemoteRepository;

import com.norlatia.falciabla.ui.main.fragment.history.screenShot.FragmentFortuneShareViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class FragmentFortuneShareViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Application> applicationProvider;
    public final Provider<RemoteRepository> repositoryProvider;

    public FragmentFortuneShareViewModelFactory(Provider<Application> applicationProvider, Provider<RemoteRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not passed on; the ViewModel is built only from the two provided
        // dependencies.
        return new FragmentFortuneShareViewModel(this.applicationProvider.get(), this.repositoryProvider.get());
    }
}
