package app.splash.request;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.base.ViewModelActivity;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.norlatia.falciabla.ui.splash.ActivitySplash;

import e.r.d0;

import f.a.b.b_2;

public abstract class SplashActivityBase<DB extends ViewDataBinding, VM extends BaseViewModel> extends
        ViewModelActivity<DB, VM> implements b_2 {
    /**
     * Volatile so the unlocked read in e() never sees a half-built manager.
     */
    public volatile f.a.a.c.c.a componentManager;
    public final Object componentManagerLock = new Object();

    @Override
    public final Object e() {
        // Lazily creates the component manager exactly once (double-checked locking)
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new f.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.e();
    }

    @Override
    public d0.b_2 m() {
        // Uses the factory from b.g.b.c.a.m, and falls back to the ViewModelActivity factory only
        // when it returns null.
        d0.b_2 factory = b.g.b.c.a.m(this);
        if (factory != null) {
            return factory;
        }
        return super.m();
    }

    /**
     * Injection runs before super.onCreate, so injected fields are set before ViewModelActivity
     * starts.
     */
    @Override
    public void onCreate(Bundle bundle) {
        ((SplashInjector) e()).inject((ActivitySplash) this);
        super.onCreate(bundle);
    }
}
