/*
 * Creates FragmentFortuneSendViewModel for Hilt's assisted view-model factory from two injected
 * providers.
 */
package app.fortune.send;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.auth.repository.RemoteRepository;

import com.norlatia.falciabla.ui.main.fragment.home.send.FragmentFortuneSendViewModel;

import javax.inject.Provider;

public final class FortuneSendViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Held as providers, so nothing is resolved until create runs.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<RemoteRepository> repositoryProvider;

    public FortuneSendViewModelFactory(Provider<Application> applicationProvider, Provider<RemoteRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The SavedStateHandle is not used; each call fetches the Application and RemoteRepository
        // from their providers at that moment, not at factory construction.
        return new FragmentFortuneSendViewModel(this.applicationProvider.get(), this.repositoryProvider.get());
    }
}
