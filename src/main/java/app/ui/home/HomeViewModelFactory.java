/*
 * Builds FragmentHomeViewModel from an application provider and a repository provider. Each create
 * call asks both providers for values and ignores the SavedStateHandle.
 */
package app.ui.home;

import android.app.Application;

import app.auth.repository.RemoteRepository;

import com.norlatia.falciabla.ui.main.fragment.home.FragmentHomeViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class HomeViewModelFactory implements ViewModelAssistedFactory {

  public final Provider<Application> application;

  public final Provider<RemoteRepository> repository;

  public HomeViewModelFactory(
    final Provider<Application> application,
    final Provider<RemoteRepository> repository
  ) {
    this.application = application;
    this.repository = repository;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // The providers are read at create time rather than in the constructor, so the factory can
    // exist before those values are obtained.
    return new FragmentHomeViewModel(
      this.application.get(),
      this.repository.get()
    );
  }

}
