/*
 * Base fragment that connects FragmentProduct to its Hilt component. Both onAttach overloads call
 * injectIfNecessary, which on first attach wraps the host context in a FragmentContextWrapper and
 * then casts the component from the lazily created manager to FragmentProductInjector to inject
 * this fragment. The wrapper field also records that injection has happened. Because getContext
 * returns this field, callers see the wrapper rather than the raw host context. ViewModels use
 * Hilt's fragment factory when one is returned, otherwise the superclass default.
 */
package app.product;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModelFragment;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.norlatia.falciabla.ui.main.fragment.product.FragmentProduct;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltProductBaseFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelFragment<DB, VM> implements GeneratedComponentManager {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        // Checks that an existing wrapper belongs to the same activity before injecting.
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach, so the check passes; on any later attach
        // the wrapper's activity must be the same instance passed in, or checkState throws.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    // Wraps the context once and injects this fragment on the first attach.
    public final void injectIfNecessary() {
        if (this.contextWrapper == null) {
            // Assigned before the component is fetched, so later attaches find it set and skip
            // injection; injection runs at most once per instance. The cast to FragmentProduct
            // means a subclass of any other type fails with ClassCastException on attach.
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            ((FragmentProductInjector) generatedComponent()).injectFragmentProduct((FragmentProduct) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(new FragmentContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null until the first attach has created the wrapper.
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
