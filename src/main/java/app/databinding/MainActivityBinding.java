package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norlatia.falciabla.ui.main.ActivityMainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainActivityBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final ToolbarBaseBinding toolbarLayout;

  /**
   * Holds the last value passed to setVm. It may be null, and the ghost button model handed to the
   * toolbar is then null too.
   */
  public ActivityMainViewModel mVm;

  public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, ToolbarBaseBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setVm(ActivityMainViewModel vm);
}
