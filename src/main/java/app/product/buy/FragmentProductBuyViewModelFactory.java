/*
 * Builds FragmentProductBuyViewModel from providers for the Application and the RemoteRepository.
 * Both are resolved inside each create call, not at construction, so each new ViewModel gets
 * whatever the providers return at that moment.
 */
package app.product.buy;

import android.app.Application;

import app.auth.repository.RemoteRepository;

import com.norlatia.falciabla.ui.main.fragment.product.buy.FragmentProductBuyViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class FragmentProductBuyViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Application> applicationProvider;
    public final Provider<RemoteRepository> repositoryProvider;

    public FragmentProductBuyViewModelFactory(Provider<Application> applicationProvider, Provider<RemoteRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is ignored; only the two provided dependencies reach the ViewModel.
        return new FragmentProductBuyViewModel(this.applicationProvider.get(), this.repositoryProvider.get());
    }
}
