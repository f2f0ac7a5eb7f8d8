package app.ui.main;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.base.ViewModelActivity;

import com.norlatia.falciabla.base.viewmodel.BaseViewModel;
import com.norlatia.falciabla.ui.main.ActivityMain;

import e.r.d0;

public abstract class MainActivityBase<DB extends ViewDataBinding, VM extends BaseViewModel>
  extends ViewModelActivity<DB, VM> implements f.a.b.b_2 {

  /**
   * Because the field is volatile and e() checks it twice, the cache is created once even when
   * several threads call e() first.
   */
  public volatile f.a.a.c.c.a componentCache;
  public final Object lock = new Object();

  @Override
  public final Object e() {
    if (componentCache == null) {
      synchronized (lock) {
        if (componentCache == null) {
          componentCache = new f.a.a.c.c.a(this);
        }
      }
    }
    return componentCache.e();
  }

  @Override
  public d0.b_2 m() {
    d0.b_2 delegate = b.g.b.c.a.m(this);
    return delegate != null ? delegate : super.m();
  }

  /**
   * Inject first, so fields are ready before the superclass's onCreate uses them.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    ((MainInjector) e()).inject((ActivityMain) this);
    super.onCreate(savedInstanceState);
  }
}
