/*
 * Injection hook that BaseFortunePrefixFragment reaches by casting its component.
 */
package app.fortune.prefix;

import com.norlatia.falciabla.ui.main.fragment.home.fortunePrefix.FragmentFortunePrefix;

public interface FortunePrefixEntryPoint {
  void injectFragmentFortunePrefix(FragmentFortunePrefix fragment);
}
