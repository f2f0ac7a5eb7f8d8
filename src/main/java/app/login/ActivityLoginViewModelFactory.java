/*
 * Builds the login screen's view model from two providers, fetching an application and a
 * repository from them each time create runs.
 */
package app.login;

import android.app.Application;

import app.auth.repository.RemoteRepository;

import com.norlatia.falciabla.ui.login.ActivityLoginViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class ActivityLoginViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<Application> applicationProvider;
    public final Provider<RemoteRepository> repositoryProvider;

        public ActivityLoginViewModelFactory(Provider<Application> applicationProvider, Provider<RemoteRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override 
    public ViewModel create(SavedStateHandle savedStateHandle) {
        // The SavedStateHandle is not passed on; the view model receives only the application and
        // the remote repository.
        return new ActivityLoginViewModel(applicationProvider.get(), repositoryProvider.get());
    }
}
