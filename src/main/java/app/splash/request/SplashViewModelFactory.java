package app.splash.request;

import android.app.Application;

import app.auth.repository.RemoteRepository;
import app.base.session.UserPreferences;
import app.identity.PreferenceInitializer;

import com.norlatia.falciabla.ui.splash.ActivitySplashViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

/**
 * Providers are read only inside create(), so dependencies are resolved when a view model is requested,
 * not when the factory is built.
 */
public final class SplashViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Application> applicationProvider;
    public final Provider<RemoteRepository> repositoryProvider;
    public final Provider<UserPreferences> preferencesProvider;
    public final Provider<PreferenceInitializer> initializerProvider;

    public SplashViewModelFactory(Provider<Application> applicationProvider, Provider<RemoteRepository> repositoryProvider,
                           Provider<UserPreferences> preferencesProvider, Provider<PreferenceInitializer> initializerProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.initializerProvider = initializerProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // Every call builds a new view model, and savedStateHandle does not affect it. Argument order must match
        // the ActivitySplashViewModel constructor.
        return new ActivitySplashViewModel(
                applicationProvider.get(),
                repositoryProvider.get(),
                preferencesProvider.get(),
                initializerProvider.get()
        );
    }
}
