package app.fortune.detail;

import android.app.Application;

import app.auth.repository.RemoteRepository;

import com.norlatia.falciabla.ui.main.fragment.history.detail.FragmentFortuneDetailViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

/**
 * Each call to create builds a new view model from the providers at that moment. The handle is ignored.
 */
public final class FortuneDetailViewModelFactory implements ViewModelAssistedFactory {

  public final Provider<Application> application;

  public final Provider<RemoteRepository> repository;

  public FortuneDetailViewModelFactory(Provider<Application> application,
      Provider<RemoteRepository> repository) {
    this.application = application;
    this.repository = repository;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    return new FragmentFortuneDetailViewModel(application.get(), repository.get());
  }
}
