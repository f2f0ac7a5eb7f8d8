/*
 * Base activity that lazily creates its activity component manager, injects ActivityMain at the
 * start of onCreate, and prefers Hilt's activity view-model factory when one is available.
 */
package app.ui.main;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.ViewModelActivity;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.norlatia.falciabla.ui.main.ActivityMain;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class MainActivityBase<DB extends ViewDataBinding, VM extends BaseViewModel>
  extends ViewModelActivity<DB, VM> implements GeneratedComponentManager<Object> {

  /**
   * Because the field is volatile and generatedComponent() checks it twice, the cache is created
   * once even when several threads call it first.
   */
  public volatile ActivityComponentManager componentCache;
  public final Object lock = new Object();

  @Override
  public final Object generatedComponent() {
    if (componentCache == null) {
      synchronized (lock) {
        if (componentCache == null) {
          componentCache = new ActivityComponentManager(this);
        }
      }
    }
    // Each call asks the cached manager for the component; the manager itself is not rebuilt.
    return componentCache.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegate = DefaultViewModelFactories.getActivityFactory(this);
    // A null Hilt factory falls back to the superclass default.
    return delegate != null ? delegate : super.getDefaultViewModelProviderFactory();
  }

  /**
   * onCreate injects before calling super.onCreate, so injected fields are ready for any
   * superclass setup. The cast requires this object to be an ActivityMain.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((MainInjector) generatedComponent()).injectActivityMain((ActivityMain) this);
    super.onCreate(savedInstanceState);
  }
}
