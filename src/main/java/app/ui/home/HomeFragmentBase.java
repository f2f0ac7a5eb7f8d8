package app.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.base.BaseViewModelFragment;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.norlatia.falciabla.ui.main.fragment.home.FragmentHome;

import e.r.d0;

import f.a.a.c.c.g_2;

public abstract class HomeFragmentBase<DB extends ViewDataBinding, VM extends BaseViewModel>
  extends BaseViewModelFragment<DB, VM> implements f.a.b.b_2 {

  public ContextWrapper contextWrapper;
  public volatile f.a.a.c.c.e_2 componentManager;
  public final Object lock = new Object();

  @Override
  public void N(Activity activity) {
    // flags the superclass call as made without calling it
    I = true;
    ContextWrapper contextWrapper = this.contextWrapper;
    // Passes when no wrapper exists yet or the wrapper wraps this same activity. A fragment
    // reattached to a different activity fails here.
    b.g.b.c.a.d(
      contextWrapper == null || f.a.a.c.c.e_2.b(contextWrapper) == activity,
      "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initContext();
  }

  @Override
  public void O(Context context) {
    super.O(context);
    initContext();
  }

  /**
   * Only the first attach creates the wrapper and injects. Later attaches see a non-null wrapper
   * and do nothing.
   */
  public final void initContext() {
    if (contextWrapper == null) {
      // Uses super.n() because this class's n() returns contextWrapper, which is still null at
      // this point.
      Context context = super.n();
      contextWrapper = new g_2(context, this);
      ((HomeInjector) e()).inject((FragmentHome) this);
    }
  }

  @Override
  public LayoutInflater d0(Bundle savedInstanceState) {
    LayoutInflater inflater = v();
    return LayoutInflater.from(new g_2(inflater, this));
  }

  @Override
  public final Object e() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new f.a.a.c.c.e_2(this);
        }
      }
    }
    return componentManager.e();
  }

  /**
   * Null until the first attach, whichever of N or O runs first.
   */
  @Override
  public Context n() {
    return contextWrapper;
  }

  @Override
  public d0.b_2 o() {
    d0.b_2 delegate = b.g.b.c.a.t(this);
    return delegate != null ? delegate : super.o();
  }
}
