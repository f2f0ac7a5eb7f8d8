/*
 * Abstract component type that joins the four activity injector interfaces imported here with
 * Hilt's ActivityComponent and its entry points. Any concrete subclass must implement every method
 * they declare.
 */
package app.di;

import app.login.ActivityLoginInjector;
import app.splash.request.SplashInjector;
import app.ui.main.MainInjector;
import app.ui.repair.RepairInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class ActivityComponentBase
  implements ActivityLoginInjector, MainInjector, RepairInjector,
    SplashInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
    FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {
}
