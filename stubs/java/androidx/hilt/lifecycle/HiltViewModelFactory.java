package androidx.hilt.lifecycle;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;

import javax.inject.Provider;

/**
 * Stand-in for androidx.hilt:hilt-lifecycle-viewmodel's HiltViewModelFactory (not served in the
 * version the code calls): a view model class with an assisted factory in the map (keyed by its
 * canonical name) is built by that factory, any other by the delegate factory.
 */
public final class HiltViewModelFactory extends AbstractSavedStateViewModelFactory {
    private final ViewModelProvider.Factory delegateFactory;
    private final Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories;

    public HiltViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs,
            ViewModelProvider.Factory delegateFactory,
            Map<String, Provider<ViewModelAssistedFactory<? extends ViewModel>>> viewModelFactories) {
        super(owner, defaultArgs);
        this.delegateFactory = delegateFactory;
        this.viewModelFactories = viewModelFactories;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        Provider<ViewModelAssistedFactory<? extends ViewModel>> factoryProvider = viewModelFactories.get(modelClass.getCanonicalName());
        if (factoryProvider == null) {
            return delegateFactory.create(modelClass);
        }
        return (T) factoryProvider.get().create(handle);
    }
}
