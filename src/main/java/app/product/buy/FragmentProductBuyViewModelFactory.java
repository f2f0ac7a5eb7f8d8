package app.product.buy;

import android.app.Application;

import app.auth.repository.RemoteRepository;

import com.norlatia.falciabla.ui.main.fragment.product.buy.FragmentProductBuyViewModel;

import e.r.b0;
import e.r.y;

public final class FragmentProductBuyViewModelFactory implements e.o.a.b_2 {
    public final h.a.a<Application> applicationProvider;
    public final h.a.a<RemoteRepository> repositoryProvider;

    public FragmentProductBuyViewModelFactory(h.a.a<Application> applicationProvider, h.a.a<RemoteRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public b0 a(y handle) {
        // Each call creates a new FragmentProductBuyViewModel from fresh provider lookups. The
        // argument is not used.
        return new FragmentProductBuyViewModel(this.applicationProvider.get(), this.repositoryProvider.get());
    }
}
