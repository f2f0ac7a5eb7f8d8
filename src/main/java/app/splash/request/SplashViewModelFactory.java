package app.splash.request;

import android.app.Application;

import app.auth.repository.RemoteRepository;
import app.base.session.UserPreferences;
import app.identity.PreferenceInitializer;

import com.norlatia.falciabla.ui.splash.ActivitySplashViewModel;

import e.o.a.b_2;
import e.r.b0;
import e.r.y;

import h.a.a;

/**
 * Providers are read only inside a(), so dependencies are resolved when a view model is requested,
 * not when the factory is built.
 */
public final class SplashViewModelFactory implements b_2 {
    public final a<Application> applicationProvider;
    public final a<RemoteRepository> repositoryProvider;
    public final a<UserPreferences> preferencesProvider;
    public final a<PreferenceInitializer> userRepositoryProvider;

    public SplashViewModelFactory(a<Application> applicationProvider, a<RemoteRepository> repositoryProvider,
                           a<UserPreferences> preferencesProvider, a<PreferenceInitializer> userRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public b0 a(y y) {
        // Every call builds a new view model, and y does not affect it. Argument order must match
        // the ActivitySplashViewModel constructor.
        ActivitySplashViewModel instance = new ActivitySplashViewModel(
                applicationProvider.get(),
                repositoryProvider.get(),
                preferencesProvider.get(),
                userRepositoryProvider.get()
        );
        return instance;
    }
}
