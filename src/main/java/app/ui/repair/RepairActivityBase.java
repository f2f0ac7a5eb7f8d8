package app.ui.repair;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.base.BaseActivity;

import com.norlatia.falciabla.ui.repair.ActivityRepair;

import e.r.d0;

import f.a.b.b_2;

public abstract class RepairActivityBase<DB extends ViewDataBinding> extends BaseActivity<DB> implements b_2 {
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
        // Uses the factory from b.g.b.c.a.m, and falls back to the superclass factory only when it
        // returns null.
        d0.b_2 factory = b.g.b.c.a.m(this);
        if (factory != null) {
            return factory;
        }
        return super.m();
    }

    /**
     * Injection runs before super.onCreate, so injected fields are already set when the base class
     * starts.
     */
    @Override
    public void onCreate(Bundle bundle) {
        ((RepairInjector) e()).inject((ActivityRepair) this);
        super.onCreate(bundle);
    }
}
