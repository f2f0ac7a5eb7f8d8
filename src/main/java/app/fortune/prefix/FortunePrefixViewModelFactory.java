package app.fortune.prefix;

import android.app.Application;

import app.auth.repository.RemoteRepository;

import com.norlatia.falciabla.ui.main.fragment.home.fortunePrefix.FragmentFortunePrefixViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

/**
 * Each call to create builds a new view model. The handle is ignored.
 */
public final class FortunePrefixViewModelFactory implements ViewModelAssistedFactory {

  /**
   * Providers are read inside create, not in the constructor.
   */
  public final Provider<Application> application;

  public final Provider<RemoteRepository> repository;

  public FortunePrefixViewModelFactory(Provider<Application> application,
      Provider<RemoteRepository> repository) {
    this.application = application;
    this.repository = repository;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    return new FragmentFortunePrefixViewModel(application.get(), repository.get());
  }
}
