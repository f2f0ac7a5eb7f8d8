/*
 * Declares the method that injects dependencies into ActivityMain.
 */
package app.ui.main;

import com.norlatia.falciabla.ui.main.ActivityMain;

public interface MainInjector {

  void injectActivityMain(final ActivityMain activity);

}
