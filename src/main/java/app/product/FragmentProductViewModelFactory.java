package app.product;

import android.app.Application;

import com.norlatia.falciabla.ui.main.fragment.product.FragmentProductViewModel;

import e.r.b0;
import e.r.y;

public final class FragmentProductViewModelFactory implements e.o.a.b_2 {
    public final h.a.a<Application> applicationProvider;

    public FragmentProductViewModelFactory(h.a.a<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public b0 a(y handle) {
        // Each call creates a new FragmentProductViewModel from the Application provider. The
        // argument is not used.
        return new FragmentProductViewModel(this.applicationProvider.get());
    }
}
