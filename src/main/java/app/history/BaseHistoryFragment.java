/*
 * Base for the history list fragment that injects it through Hilt the first time it is attached.
 * Either onAttach overload leads to injectIfNeeded. On its first call, that method stores a
 * wrapped context and casts the lazily built component to HistoryEntryPoint to inject the fragment
 * as a FragmentHistory. Later calls do nothing because the wrapper is already set. The wrapper
 * also backs getContext, layout inflaters are rebuilt over a wrapped context, and default view
 * models come from the Hilt fragment factory when available.
 */
package app.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseListFragment;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.norlatia.falciabla.ui.main.fragment.history.FragmentHistory;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class BaseHistoryFragment<DB extends ViewDataBinding, LDB extends ViewDataBinding, Item, VM extends BaseViewModel>
        extends BaseListFragment<DB, LDB, Item, VM> implements GeneratedComponentManager<Object> {
  // Wraps the host context; non-null once the fragment has been injected.
  public ContextWrapper contextWrapper;

  /**
   * Volatile because generatedComponent reads it without holding the lock, so a manager built on
   * one thread is seen by the others.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards only the building of componentManager; being final, it is the same monitor for every
   * caller.
   */
  public final Object componentLock = new Object();

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach passes only with no wrapper yet, or when the activity of the existing wrapper is
    // this activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                    + " retained.");
    // Runs after the activity check, so an attach from a different activity throws before this is
    // reached.
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      // super.getContext() is used because the overridden getContext returns this still-null
      // field. The cast below requires the concrete subclass to be FragmentHistory.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ((HistoryEntryPoint) generatedComponent())
          .injectFragmentHistory((FragmentHistory) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater phoneInflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call wraps the parent inflater in a new wrapper bound to this fragment, so inflated
      // views see the wrapper as their context.
      return LayoutInflater.from(
              FragmentComponentManager.createContextWrapper(phoneInflater, this));
  }

  // Creates the component manager lazily, once, under a lock.
  @Override
  public final Object generatedComponent() {
    // volatile plus the second null check under the lock create exactly one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null before injectIfNeeded runs, because that method is the only place the field is set.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    // The superclass factory is used only when the Hilt lookup returns null.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
