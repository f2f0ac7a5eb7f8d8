/*
 * Declares the single method that injects dependencies into the App instance.
 */
package app.di;

import com.norlatia.falciabla.App;

public interface AppInjector {

  void injectApp(final App app);

}
