/*
 * Contract that RestReminderScheduler uses to read reminder settings and report elapsed time;
 * RestReminderController implements it over RestReminderStorage. onTimeElapsed takes minutes plus
 * a callback that runs when a stage becomes pending.
 */
package dark;

import com.obvaria.driver.ulysses.restReminder.Stage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface RestReminderStore {
  void clearPendingStage();

  long getIntervalMinutes();

  long getOfflineTime(Stage stage);

  Stage getPendingStage();

  long getOnlineTime(Stage stage);

  boolean isEnabled();

  void onTimeElapsed(long elapsedOnline, Function0<Unit> consumed);

  void tick();
}
