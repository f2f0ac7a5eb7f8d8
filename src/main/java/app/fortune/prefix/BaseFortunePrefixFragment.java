package app.fortune.prefix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseViewModelFragment;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.norlatia.falciabla.ui.main.fragment.home.fortunePrefix.FragmentFortunePrefix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * injectIfNeeded casts this to FragmentFortunePrefix, so any other subclass fails there with
 * ClassCastException.
 */
public abstract class BaseFortunePrefixFragment<DB extends ViewDataBinding,
    VM extends BaseViewModel>
    extends BaseViewModelFragment<DB, VM> implements GeneratedComponentManager<Object> {
  // Wraps the host context; non-null once the fragment has been injected.
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeat attach passes only if there is no wrapper yet, or if the activity of the existing wrapper
    // is this same activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                    + " retained.");
    // Both attach paths call this. The null check keeps injection to one run.
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      // The wrapper is assigned before inject, so a re-entrant call sees it as non-null and skips.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      ((FortunePrefixEntryPoint) generatedComponent())
          .injectFragmentFortunePrefix((FragmentFortunePrefix) this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater phoneInflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(
              FragmentComponentManager.createContextWrapper(phoneInflater, this));
  }

  // Creates the component manager lazily, once, under a lock.
  @Override
  public final Object generatedComponent() {
    // volatile plus a second null check under the lock give exactly one manager even with concurrent
    // callers.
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
    // Returns null until injectIfNeeded has run.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
