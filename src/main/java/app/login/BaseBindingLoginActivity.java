/*
 * Base for the login activity that builds its Hilt component lazily, injects the activity before
 * the superclass onCreate, and prefers Hilt's view model factory over the inherited one. onCreate
 * casts the result of generatedComponent to ActivityLoginInjector.
 */
package app.login;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.ViewModelActivity;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.norlatia.falciabla.ui.login.ActivityLogin;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseBindingLoginActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends ViewModelActivity<DB, VM> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // check stops two racing threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        // Falls back to the inherited factory when Hilt offers none.
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle bundle) {
        ((ActivityLoginInjector) generatedComponent()).injectActivityLogin((ActivityLogin) this);
        // Injection runs before super.onCreate so injected fields are set when the superclass
        // setup runs; the cast to ActivityLogin throws for any other subclass.
        super.onCreate(bundle);
    }
}
