/*
 * Measures named intervals: start records a timestamp per tag, stop turns it into a duration kept
 * in insertion order, and getDurations returns them as tag/duration pairs.
 */
package dark;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class TimingTracker {
  private final Map<String, Long> startTimes = (Map) (new LinkedHashMap());
  private final Map<String, Long> durations = (Map) (new LinkedHashMap());

  /**
   * With bit 2 set in mask, the time argument is replaced by the current wall-clock milliseconds.
   */
  public static void start$default(TimingTracker tracker, String tag, long time, int mask, Object marker) {
    if ((mask & 2) != 0) {
      time = System.currentTimeMillis();
    }

    tracker.start(tag, time);
  }

  public final void start(String tag, long time) {
    this.startTimes.put(tag, time);
  }

  public static void stop$default(TimingTracker tracker, String tag, long time, int mask, Object marker) {
    if ((mask & 2) != 0) {
      time = System.currentTimeMillis();
    }

    tracker.stop(tag, time);
  }

  public final void stop(String tag, long time) {
    // Removing the start means a stop without a start, or a repeated stop, records nothing; e.g.
    // start at 1000 and stop at 1250 store 250, replacing any earlier duration for that tag.
    Long start = this.startTimes.remove(tag);
    if (start != null) {
      long duration = time - start;
      this.durations.put(tag, duration);
    }

  }

  public final List<Pair<String, Long>> getDurations() {
    return MapsKt.toList(this.durations);
  }
}
