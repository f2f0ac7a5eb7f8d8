package app.ui.repair;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.base.BaseActivity;

import com.norlatia.falciabla.ui.repair.ActivityRepair;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class RepairActivityBase<DB extends ViewDataBinding> extends BaseActivity<DB> implements GeneratedComponentManager<Object> {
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
        // Uses Hilt's activity factory, and falls back to the superclass factory only when it
        // returns null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * Injection runs before super.onCreate, so injected fields are already set when the base class
     * starts.
     */
    @Override
    public void onCreate(Bundle bundle) {
        ((RepairInjector) generatedComponent()).injectActivityRepair((ActivityRepair) this);
        super.onCreate(bundle);
    }
}
