package dark;

import android.location.Location;
import android.os.SystemClock;

/**
 * Timer for measuring how long it takes to snap one location to a route. It wraps location fixes
 * to allow callers to measure snapping using:
 *
 * <pre>{@code
 * final SnapTimer timer = new SnapTimer();
 * // ... other code ...
 *
 * timer.startTiming();
 * unsnappedFix = ...  // do something to create a location.
 * snappedFix = timer.applySnapDuration(unsnappedFix);
 * }</pre>
 */
public class SnapTimer {

  private static final com.google.android.libraries.navigation.internal.vw.c logger =
      com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/location/navigation/bf");

  /** The thread time at which timing started, or -1 when timing is not running. */
  private long threadStartMillis;

  public SnapTimer() {
    threadStartMillis = -1;
  }

  /**
   * Sets the start time of this snap timer.
   */
  public final void startTiming() {
    com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);
    // Uses thread CPU time rather than wall time, so time this thread spends blocked or
    // descheduled is not counted.
    threadStartMillis = SystemClock.currentThreadTimeMillis();
  }

  /**
   * Returns a fix with the snap duration applied. Returns the input unchanged if it is null or no
   * valid duration can be measured.
   */
  public final com.google.android.libraries.navigation.internal.gd.f applySnapDuration(com.google.android.libraries.navigation.internal.gd.f session) {
    if (session == null) {
      return session;
    }
    // Without startTiming the fix comes back unchanged, and only a log line records it.
    if (threadStartMillis < 0) {
      com.google.android.libraries.navigation.internal.mv.t.a(logger, "Cannot get snapping duration without starting timing.");
    } else {
      com.google.android.libraries.navigation.internal.mx.an.LOCATION_DISPATCHER.a(true);
      long snapDurationMs = SystemClock.currentThreadTimeMillis() - threadStartMillis;
      // One start covers one measurement. The start is cleared before the duration is checked, so
      // a second call without a new start logs and returns its input.
      threadStartMillis = -1;
      if (snapDurationMs < 0) {
        com.google.android.libraries.navigation.internal.mv.t.a(logger, "Negative snapping duration.");
      } else {
        // For example, start at 1200 ms and apply at 1215 ms gives a copy of the fix with duration
        // 15. The input object is not modified.
        session =
            new com.google.android.libraries.navigation.internal.gd.f.c()
                .a((Location) session)
                .d(snapDurationMs)
                .e();
      }
    }
    return session;
  }
}
