/*
 * Hilt plumbing for a bottom sheet fragment that keeps a wrapped context, a lazily built component
 * manager and a Hilt-aware view model factory. Both onAttach overloads call injectIfNeeded, which
 * creates the context wrapper and injects only on its first call, so any later call does nothing.
 * getContext and the layout inflater both hand out FragmentContextWrapper instances instead of the
 * raw context. Because of the injection cast, NotificationSettingsDialog is the only concrete
 * subclass that can be injected.
 */
package app.profile.notifications;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModelBottomSheetFragment;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of the notification settings dialog: wraps the fragment context and injects the dialog once attached
 */
public abstract class BaseBindingDialogFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelBottomSheetFragment<DB, VM> implements GeneratedComponentManager {

    /**
     * Null until the first attach; getContext returns it, so it returns null before that.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = true;
        // A fragment reattached to a different activity fails the check below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // The null check makes injection happen once per fragment instance even when both onAttach
        // overloads call this.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
                        ((NotificationSettingsInjector) generatedComponent()).injectNotificationSettingsDialog((NotificationSettingsDialog) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context so views it inflates see the fragment-scoped context.
        return LayoutInflater.from(new FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: a volatile read first, then a recheck under the lock so only one
        // manager is built.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory createHiltViewModelFactory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the inherited factory when Hilt returns none.
        if (createHiltViewModelFactory != null) {
            return createHiltViewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }
}
