package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norlatia.falciabla.ui.main.ActivityMainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final ToolbarBaseBinding layoutToolbar;

  /**
   * Holds the last value passed to setViewModel. It may be null, and the ghost button model handed
   * to the toolbar is then null too.
   */
  public ActivityMainViewModel mViewModel;

  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, ToolbarBaseBinding layoutToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.layoutToolbar = layoutToolbar;
  }

  public ActivityMainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(ActivityMainViewModel viewModel);
}
