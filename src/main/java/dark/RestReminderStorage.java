/*
 * Persistence contract for rest-reminder state: remote settings, the ordered stage list, per-stage
 * online and offline minutes, and the pending stage. RestReminderController reads and writes all
 * its state through it.
 */
package dark;

import com.obvaria.driver.ulysses.restReminder.Stage;

import java.util.List;

public interface RestReminderStorage {
  void clearPendingStage();

  void clearStageTimes(Stage stage);

  long getIntervalMinutes();

  long getOfflineTime(Stage stage);

  Stage getPendingStage();

  long getOnlineTime(Stage stage);

  List<Stage> getStages();

  boolean isEnabled();

  void resetStageTimes(Stage stage);

  void setOfflineTime(Stage stage, long offlineTime);

  void setOnlineTime(Stage stage, long elapsedOnline);

  void setPendingStage(Stage stage);
}
