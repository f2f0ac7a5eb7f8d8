package app.splash.request;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.base.ViewModelActivity;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.norlatia.falciabla.ui.splash.ActivitySplash;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class SplashActivityBase<DB extends ViewDataBinding, VM extends BaseViewModel> extends
        ViewModelActivity<DB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked read in generatedComponent() never sees a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component manager exactly once (double-checked locking)
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's activity factory, and falls back to the ViewModelActivity factory only
        // when it returns null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * Injection runs before super.onCreate, so injected fields are set before ViewModelActivity
     * starts.
     */
    @Override
    public void onCreate(Bundle bundle) {
        ((SplashInjector) generatedComponent()).injectActivitySplash((ActivitySplash) this);
        super.onCreate(bundle);
    }
}
