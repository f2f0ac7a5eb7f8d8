package app.fortune.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModelFragment;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.norlatia.falciabla.ui.main.fragment.history.detail.FragmentFortuneDetail;

import e.r.d0;

import f.a.a.c.c.e_2;
import f.a.a.c.c.g_2;
import f.a.b.b_2;

/**
 * injectIfNeeded casts this to FragmentFortuneDetail, so another subclass fails there with
 * ClassCastException.
 */
public abstract class BaseFortuneDetailFragment<DB extends ViewDataBinding,
    VM extends BaseViewModel>
    extends BaseViewModelFragment<DB, VM> implements b_2 {
  // Wraps the host context; non-null once the fragment has been injected.
  public ContextWrapper contextWrapper;

  public volatile e_2 componentManager;

  public final Object componentLock = new Object();

  @Override
  public void N(Activity activity) {
    I = true;
    // A repeat attach passes only with no wrapper yet, or when e_2.b of the existing wrapper is
    // this activity.
    b.g.b.c.a.d(contextWrapper == null || e_2.b(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                    + " retained.");
    // Both attach paths call this. The null check keeps injection to one run.
    injectIfNeeded();
  }

  @Override
  public void O(Context context) {
    super.O(context);
    injectIfNeeded();
  }

  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      // Assigned before inject, so a re-entrant call skips injecting twice.
      contextWrapper = new g_2(super.n(), this);
      ((FortuneDetailEntryPoint) e())
          .inject((FragmentFortuneDetail) this);
    }
  }

  @Override
  public LayoutInflater d0(Bundle savedInstanceState) {
      LayoutInflater phoneInflater = v();
      return LayoutInflater.from(
              new g_2(phoneInflater, this));
  }

  // Creates the component manager lazily, once, under a lock.
  @Override
  public final Object e() {
    // volatile plus the second null check under the lock give exactly one e_2.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new e_2(this);
        }
      }
    }
    return componentManager.e();
  }

  @Override
  public Context n() {
    // Null until injectIfNeeded has run.
    return contextWrapper;
  }

  @Override
  public d0.b_2 o() {
    d0.b_2 factory = b.g.b.c.a.t(this);
    if (factory != null) {
      return factory;
    }
    return super.o();
  }
}
