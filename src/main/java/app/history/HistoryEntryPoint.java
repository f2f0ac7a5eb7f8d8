/*
 * Injection hook that BaseHistoryFragment reaches by casting its component.
 */
package app.history;

import com.norlatia.falciabla.ui.main.fragment.history.FragmentHistory;

public interface HistoryEntryPoint {
  void injectFragmentHistory(FragmentHistory fragment);
}
