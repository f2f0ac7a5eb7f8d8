/*
 * Hilt base for UserInfoBottomSheet, mirroring the fragment base for bottom sheets. Attaching
 * wraps the host context, lazily creates the fragment component and injects the sheet once through
 * UserInfoInjector. getContext and the layout inflater return the wrapped context. The default
 * view-model factory comes from Hilt when present, and UserInfoBottomSheet's view-model lazy falls
 * back to it.
 */
package app.fortune.send.userinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModelBottomSheetFragment;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltBottomSheet<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseViewModelBottomSheetFragment<DB, VM> implements GeneratedComponentManager {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override
    public void onAttach(Activity activity) {
        // Becomes false only when an earlier attach left a wrapper whose activity differs from the
        // new one; checkState then throws.
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        if(contextWrapper != null) {
            if(FragmentComponentManager.findActivity(contextWrapper) != activity)
                sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initInjection();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Repeat calls are harmless: initInjection does nothing once componentContext is set.
        initInjection();
    }

    public final void initInjection() {
        if(this.componentContext == null) {
            // Taken from super because the overridden getContext below returns componentContext,
            // which is still null.
            Context baseContext = super.getContext();
            // Must be set before injection, because this field is also what stops a second
            // injection.
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
            // Casting to UserInfoBottomSheet restricts this base to that one subclass; another
            // subclass would throw ClassCastException.
            UserInfoInjector bottomSheetFragmentEntryPoint = (UserInfoInjector)this.generatedComponent();
            bottomSheetFragmentEntryPoint.injectUserInfoBottomSheet((UserInfoBottomSheet)this);
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per call, so views inflated by this sheet resolve the fragment-bound
        // context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // componentManager is volatile, which lets this unlocked check skip the lock once the
        // manager exists.
        if(this.componentManager == null) {
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null until the first onAttach has run initInjection.
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = DefaultViewModelFactories.getFragmentFactory(this);
        if(delegate != null) {
            return delegate;
        }

        return super.getDefaultViewModelProviderFactory();
    }

}
