/*
 * Declares the method that injects dependencies into FragmentHome.
 */
package app.ui.home;

import com.norlatia.falciabla.ui.main.fragment.home.FragmentHome;

public interface HomeInjector {

  void injectFragmentHome(final FragmentHome fragment);

}
