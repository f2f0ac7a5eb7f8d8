/*
 * Declares one method that injects dependencies into an ActivitySplash.
 */
package app.splash.request;

import com.norlatia.falciabla.ui.splash.ActivitySplash;

public interface SplashInjector {
  void injectActivitySplash(ActivitySplash activitySplash);
}
