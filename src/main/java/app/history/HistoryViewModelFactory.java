/*
 * Supplies FragmentHistoryViewModel instances to the view model factory machinery, built from an
 * Application and a RemoteRepository.
 */
package app.history;

import android.app.Application;

import app.auth.repository.RemoteRepository;

import com.norlatia.falciabla.ui.main.fragment.history.FragmentHistoryViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

/**
 * Each call to create builds a new view model from the providers. The handle is ignored.
 */
public final class HistoryViewModelFactory implements ViewModelAssistedFactory {

  /**
   * Holds providers rather than values, so each create call uses whatever the provider returns at
   * that moment.
   */
  public final Provider<Application> application;

  public final Provider<RemoteRepository> repository;

  /**
   * Only stores the providers; nothing is fetched from them until create is called.
   */
  public HistoryViewModelFactory(Provider<Application> application,
      Provider<RemoteRepository> repository) {
    this.application = application;
    this.repository = repository;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    return new FragmentHistoryViewModel(application.get(), repository.get());
  }
}
