package app.ui.main;

import android.app.Application;

import app.auth.repository.RemoteRepository;

import com.norlatia.falciabla.ui.main.ActivityMainViewModel;

import e.r.b0;
import e.r.y;

import h.a.a;

/**
 * Reads both providers on every creation, so each ActivityMainViewModel gets whatever instances
 * they supply at that moment.
 */
public final class MainViewModelFactory implements e.o.a.b_2 {

  public final a<Application> application;

  public final a<RemoteRepository> repository;

  public MainViewModelFactory(
    final a<Application> application,
    final a<RemoteRepository> repository
  ) {
    this.application = application;
    this.repository = repository;
  }

  @Override
  public b0 a(y handle) {
    return new ActivityMainViewModel(
      this.application.get(),
      this.repository.get()
    );
  }

}
