/*
 * Builds FragmentProductViewModel from the provided Application each time create is called; the
 * SavedStateHandle argument is ignored.
 */
package app.product;

import android.app.Application;

import com.norlatia.falciabla.ui.main.fragment.product.FragmentProductViewModel;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class FragmentProductViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Resolved inside create, not at construction.
     */
    public final Provider<Application> applicationProvider;

    public FragmentProductViewModelFactory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new FragmentProductViewModel(this.applicationProvider.get());
    }
}
