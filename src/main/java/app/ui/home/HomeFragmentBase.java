/*
 * Base class for the home fragment that wires it into the fragment-level dependency component. The
 * first attach wraps the host context and injects the fragment, and generatedComponent lazily
 * creates one FragmentComponentManager. Inflated views and getContext use the wrapped context, and
 * the default view-model factory comes from Hilt when it supplies one.
 */
package app.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModelFragment;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.norlatia.falciabla.ui.main.fragment.home.FragmentHome;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HomeFragmentBase<DB extends ViewDataBinding, VM extends BaseViewModel>
  extends BaseViewModelFragment<DB, VM> implements GeneratedComponentManager<Object> {

  /**
   * Set once by initContext and not cleared in this class; once it is non-null, a second injection
   * is skipped.
   */
  public ContextWrapper contextWrapper;
  public volatile FragmentComponentManager componentManager;
  public final Object lock = new Object();

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A re-attach is allowed only to the same activity; a different one makes checkState throw an
    // IllegalStateException.
    Preconditions.checkState(
      contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
      "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
  }

  public final void initContext() {
    // If both onAttach overloads run, this null check makes the later call skip wrapping and
    // injection. The cast below requires this object to be a FragmentHome.
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's getContext() returns contextWrapper, which is
      // still null at this point.
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      ((HomeInjector) generatedComponent()).injectFragmentHome((FragmentHome) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's context in the same way as getContext, so views inflated by this
    // fragment see the wrapped context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field creates the manager at most once, even when
    // threads race on the first call.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Null until the first attach, whichever onAttach runs first.
   */
  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegate = DefaultViewModelFactories.getFragmentFactory(this);
    // Falls back to the superclass factory when Hilt returns none.
    return delegate != null ? delegate : super.getDefaultViewModelProviderFactory();
  }
}
