package app.fortune.share;

import android.app.Application;

import app.auth.repository.RemoteRepository;

import com.norlatia.falciabla.ui.main.fragment.history.screenShot.FragmentFortuneShareViewModel;

import e.r.b0;
import e.r.y;

/**
 * Builds FragmentFortuneShareViewModel from the Application and RemoteRepository providers.
 */
public final class FragmentFortuneShareViewModelFactory implements e.o.a.b_2 {
    public final h.a.a<Application> applicationProvider;
    public final h.a.a<RemoteRepository> repositoryProvider;

    public FragmentFortuneShareViewModelFactory(h.a.a<Application> applicationProvider, h.a.a<RemoteRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public b0 a(y handle) {
        // Each call creates a new view model from fresh provider lookups. The handle argument is
        // not used.
        return new FragmentFortuneShareViewModel(this.applicationProvider.get(), this.repositoryProvider.get());
    }
}
