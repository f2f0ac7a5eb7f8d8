/*
 * Declares one method that injects dependencies into an ActivityRepair.
 */
package app.ui.repair;

import com.norlatia.falciabla.ui.repair.ActivityRepair;

public interface RepairInjector {
  void injectActivityRepair(ActivityRepair activityRepair);
}
