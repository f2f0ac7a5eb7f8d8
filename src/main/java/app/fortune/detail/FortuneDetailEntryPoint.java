/*
 * Injection hook that BaseFortuneDetailFragment reaches by casting its component.
 */
package app.fortune.detail;

import com.norlatia.falciabla.ui.main.fragment.history.detail.FragmentFortuneDetail;

public interface FortuneDetailEntryPoint {
  void injectFragmentFortuneDetail(FragmentFortuneDetail fragment);
}
