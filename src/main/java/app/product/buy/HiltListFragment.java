package app.product.buy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.base.BaseListFragment;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;

import e.r.d0;

import f.a.a.c.c.e_2;
import f.a.a.c.c.g_2;

/**
 * Only ProductBuyFragment can extend this class: injectIfNecessary casts this to that type, so
 * other subclasses fail with ClassCastException on their first attach.
 */
public abstract class HiltListFragment<DB extends ViewDataBinding, LDB extends ViewDataBinding, I, VM extends BaseViewModel> extends BaseListFragment<DB, LDB, I, VM> implements f.a.b.b_2 {
    public ContextWrapper contextWrapper;
    public volatile e_2 componentManager;
    public final Object componentLock = new Object();

    @Override
    public void onAttach(Activity activity) {
        // This overload sets the field itself instead of calling super. Then it checks that an
        // existing wrapper belongs to the same activity before injecting.
        this.I = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameActivity = contextWrapper == null || e_2.b(contextWrapper) == activity;
        b.g.b.c.a.d(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
    }

    // Wraps the context once and injects this fragment on the first attach.
    public final void injectIfNecessary() {
        // The wrapper also marks that injection happened. It is set before inject runs, so later
        // attaches never inject again.
        if (this.contextWrapper == null) {
            this.contextWrapper = new g_2(super.getContext(), this);
            ((ProductBuyFragmentInjector) e()).inject((ProductBuyFragment) this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(new g_2(v(), this));
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object e() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new e_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public Context getContext() {
        // Returns null until the first attach creates the wrapper.
        return this.contextWrapper;
    }

    @Override
    public d0.b_2 getDefaultViewModelProviderFactory() {
        d0.b_2 factory = b.g.b.c.a.t(this);
        // Uses the inherited factory when no other factory is returned.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }
}
