/*
 * Builds FragmentProductWinViewModel for Hilt's assisted view-model factory. Each create call
 * pulls an Application and a RemoteRepository from their providers.
 */
package app.product.win.coroutines;

import android.app.Application;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.auth.repository.RemoteRepository;

import com.norlatia.falciabla.ui.main.fragment.product.win.FragmentProductWinViewModel;

import javax.inject.Provider;

public final class ProductWinViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Application> applicationProvider;
    public final Provider<RemoteRepository> repositoryProvider;


    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The SavedStateHandle is not passed on. The providers are queried on every call, so each
        // view model gets whatever instances they return at that moment.
        return new FragmentProductWinViewModel(this.applicationProvider.get(), this.repositoryProvider.get());
    }

    public ProductWinViewModelFactory(Provider<Application> applicationProvider, Provider<RemoteRepository> repositoryProvider) {

        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
