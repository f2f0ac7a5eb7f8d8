/*
 * Gives a data-bound view-model fragment Hilt injection. On attach it wraps the host context in a
 * FragmentContextWrapper, builds the fragment component lazily and injects the fragment through
 * it. getContext returns that wrapper, and the layout inflater is rebuilt around a wrapper as
 * well, so views see the same kind of context. The cast in ensureComponentContext requires each
 * instance to be a ProductWinFragment.
 */
package app.product.win.coroutines;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModelFragment;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;


public abstract class HiltFragmentBase<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelFragment<DB, VM> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentContext = this.componentContext;
        // A repeat attach passes only when it is to the same activity the existing wrapper was
        // built on; any other activity fails the state check.
        Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
    }

    public final void ensureComponentContext() {
        // The null check makes wrapping and injection run once per instance, even though both
        // onAttach overloads lead here.
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = new FragmentContextWrapper(baseContext, this);
            ((ProductWinFragmentInjector) this.generatedComponent()).injectProductWinFragment((ProductWinFragment) this);
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment get a context wrapper tied to it rather than the
        // bare inflater context.
        return LayoutInflater.from(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the volatile read lets later calls skip the lock, and the
            // recheck stops two threads from both creating a manager.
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
        // This stays null until ensureComponentContext has run in onAttach, so a caller gets null
        // before attach.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // A factory from getFragmentFactory(this) takes precedence. The inherited default is used
        // only when it is null.
        if (factory != null) {
            return factory;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }
}
