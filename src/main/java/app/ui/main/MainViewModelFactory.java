/*
 * Builds ActivityMainViewModel from an application provider and a repository provider, ignoring
 * the SavedStateHandle.
 */
package app.ui.main;

import android.app.Application;

import app.auth.repository.RemoteRepository;

import com.norlatia.falciabla.ui.main.ActivityMainViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class MainViewModelFactory implements ViewModelAssistedFactory {

  public final Provider<Application> application;

  public final Provider<RemoteRepository> repository;

  public MainViewModelFactory(
    final Provider<Application> application,
    final Provider<RemoteRepository> repository
  ) {
    this.application = application;
    this.repository = repository;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Both providers are queried on every create call, so each new view model receives whatever
    // the providers return at that moment.
    return new ActivityMainViewModel(
      this.application.get(),
      this.repository.get()
    );
  }

}
