package app.fortune.detail;

import android.app.Application;

import app.auth.repository.RemoteRepository;

import com.norlatia.falciabla.ui.main.fragment.history.detail.FragmentFortuneDetailViewModel;

import e.r.b0;
import e.r.y;

/**
 * Each call to a builds a new view model from the providers at that moment. The key is ignored.
 */
public final class FortuneDetailViewModelFactory implements e.o.a.b_2 {

  public final h.a.a<Application> application;

  public final h.a.a<RemoteRepository> repository;

  public FortuneDetailViewModelFactory(h.a.a<Application> application,
      h.a.a<RemoteRepository> repository) {
    this.application = application;
    this.repository = repository;
  }

  @Override
  public b0 a(y key) {
    return new FragmentFortuneDetailViewModel(application.get(), repository.get());
  }
}
