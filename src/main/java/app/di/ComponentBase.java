package app.di;

import app.login.ActivityLoginInjector;
import app.splash.request.SplashInjector;
import app.ui.main.MainInjector;
import app.ui.repair.RepairInjector;

import f.a.a.c.b.a;

/**
 * One type that must satisfy all listed injector interfaces together.
 */
public abstract class ComponentBase
  implements ActivityLoginInjector, MainInjector, RepairInjector,
    SplashInjector, a, f.a.a.c.c.e_2.a, f.a.b.a {
}
