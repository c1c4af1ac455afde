/*
 * Tracks per-stage online and offline minutes for rest reminders and decides when a stage becomes
 * pending. The scheduler calls onTimeElapsed with the elapsed interval, which adds the minutes to
 * every stage and picks the first stage in list order that is in its window. It then resets the
 * stages after that one, stores it as pending and runs the callback. tick reads the last location
 * ping time and feeds the minutes since then through consumeOnlineTime. All times live in
 * RestReminderStorage, so this class holds no state of its own.
 */
package dark;

import com.obvaria.driver.ulysses.restReminder.Stage;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class RestReminderController implements RestReminderStore {
  private final RestReminderStorage stageStore;

  private final LocationPingListener clock;

  private final Clock config;

  public RestReminderController(RestReminderStorage stageStore, LocationPingListener clock, Clock config) {
    this.stageStore = stageStore;
    this.clock = clock;
    this.config = config;
  }

  @Override
  public boolean isEnabled() {
    return this.stageStore.isEnabled();
  }

  @Override
  public long getIntervalMinutes() {
    return this.stageStore.getIntervalMinutes();
  }

  @Override
  public Stage getPendingStage() {
    return this.stageStore.getPendingStage();
  }

  /**
   * Does nothing when no stage is pending; otherwise it zeroes that stage's times and clears the
   * pending marker.
   */
  @Override
  public void clearPendingStage() {
    Stage stage = getPendingStage();
    if (stage != null) {
      resetStage(stage);
    }
  }

  @Override
  public long getOnlineTime(Stage stage) {
    return this.stageStore.getOnlineTime(stage);
  }

  @Override
  public long getOfflineTime(Stage stage) {
    return this.stageStore.getOfflineTime(stage);
  }

  @Override
  public void onTimeElapsed(long paramLong, Function0<Unit> paramFunction0) {
    List<Stage> list = this.stageStore.getStages();
    // Elapsed time is added before the scan, so the window test sees the updated values.
    addElapsedTime(list, paramLong);
    Iterator<Stage> iterator = list.iterator();
    Stage stage1 = null;
    while (iterator.hasNext()) {
      Stage stage = iterator.next();
      // Stages arrive sorted by online threshold, highest first, so the first match is the
      // qualifying stage with the largest threshold.
      if (isInWindow(stage)) {
        stage1 = stage;
        break;
      }
    }
    if (stage1 != null) {
      // Only stages after the chosen one are reset; the chosen stage keeps its times and becomes
      // pending, and the callback runs only when a stage was found.
      resetStagesFrom(stage1);
      this.stageStore.setPendingStage(stage1);
      paramFunction0.invoke();
    }
  }

  @Override
  public void tick() {
    long l = this.clock.getLastPingTime();
    // A ping time of 0 is skipped; otherwise now minus 0 would be converted as the full clock
    // value.
    if (l == 0L) {
      return;
    }
    // Example: a ping 150000 ms before now gives 2 minutes, since toMinutes truncates.
    consumeOnlineTime(TimeUnit.MILLISECONDS.toMinutes(this.config.now() - l), this.stageStore.getStages());
  }

  // Adds the elapsed minutes stage by stage; once a stage reaches its threshold, it and all later stages are reset.
  private final void consumeOnlineTime(long paramLong, List<Stage> paramList) {
    // The recursion ends when the list is empty.
    if (paramList.isEmpty()) {
      return;
    }
    Stage stage = CollectionsKt.first(paramList);
    // Example: a stored value of 10 with threshold 15 and 3 elapsed minutes gives 13, which is
    // stored before the next stage is tried with the same 3 minutes; with 5 elapsed minutes the
    // total of 15 triggers the reset branch.
    long total = this.stageStore.getOfflineTime(stage) + paramLong;
    if (total < stage.getOfflineTimeThreshold()) {
      this.stageStore.setOnlineTime(stage, total);
      if (paramList.size() == 1) {
        paramList = CollectionsKt.emptyList();
      } else {
        // Only the tail is passed on, so each stage is visited at most once per call.
        paramList = paramList.subList(1, paramList.size());
      }
      consumeOnlineTime(paramLong, (List) paramList);
    } else {
      // Stages before this one keep the totals already stored by earlier steps.
      for (Stage stage1 : paramList)
        resetStage(stage1);
    }
  }

  private final void addElapsedTime(List<Stage> paramList, long paramLong) {
    Iterator<Stage> iterator = paramList.iterator();
    while (iterator.hasNext()) {
      Stage stage = iterator.next();
      long l = this.stageStore.getOnlineTime(stage);
      this.stageStore.setOfflineTime(stage, paramLong + l);
    }
  }

  private final boolean isInWindow(Stage paramStage) {
    boolean bool;
    // Example: with thresholds of 120 online and 30 offline, values of 125 and 10 give true, while
    // 125 and 30 give false.
    if (this.stageStore.getOnlineTime(paramStage) >= paramStage.getOnlineTimeThreshold() && this.stageStore.getOfflineTime(paramStage) < paramStage.getOfflineTimeThreshold()) {
      bool = true;
    } else {
      bool = false;
    }
    return bool;
  }

  private final void resetStagesFrom(Stage paramStage) {
    Iterator iterator = stagesAfter(paramStage).iterator();
    while (iterator.hasNext())
      resetStage((Stage) iterator.next());
  }

  private final List<Stage> stagesAfter(Stage paramStage) {
    List<Stage> list1 = this.stageStore.getStages();
    // A stage missing from the list yields -1, so every stage after index 0, that is the whole
    // non-empty list, is returned.
    int i = list1.indexOf(paramStage);
    List<Stage> list2;
    if (i == list1.size() - 1) {
      list2 = CollectionsKt.emptyList();
    } else {
      list2 = list1.subList(i + 1, list1.size());
    }
    return list2;
  }

  private final void resetStage(Stage paramStage) {
    // Zeroes both stored times and clears the pending marker, whichever stage that marker names.
    this.stageStore.resetStageTimes(paramStage);
    this.stageStore.clearStageTimes(paramStage);
    this.stageStore.clearPendingStage();
  }
}
