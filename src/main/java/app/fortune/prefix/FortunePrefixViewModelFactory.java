package app.fortune.prefix;

import android.app.Application;

import app.auth.repository.RemoteRepository;

import com.norlatia.falciabla.ui.main.fragment.home.fortunePrefix.FragmentFortunePrefixViewModel;

import e.r.b0;
import e.r.y;

/**
 * Each call to a builds a new view model. The key is ignored.
 */
public final class FortunePrefixViewModelFactory implements e.o.a.b_2 {

  /**
   * Providers are read inside a, not in the constructor.
   */
  public final h.a.a<Application> application;

  public final h.a.a<RemoteRepository> repository;

  public FortunePrefixViewModelFactory(h.a.a<Application> application,
      h.a.a<RemoteRepository> repository) {
    this.application = application;
    this.repository = repository;
  }

  @Override
  public b0 a(y key) {
    return new FragmentFortunePrefixViewModel(application.get(), repository.get());
  }
}
