/*
 * Holds activity-recognition state: the latest activity type, two counters, a confidence value, a
 * concurrent list of timestamps and two constant groupings of activity types. Only the constructor
 * sets the fields here, but the counters and confidence are public, so any code holding the object
 * can change them directly.
 */
package dark;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks detected activity types, e.g. STILL and IN_VEHICLE.
 */
public final class ActivityTracker  {

  private static final com.google.android.libraries.navigation.internal.vw.c logger =
      com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/location/navigation/bk");
  /**
   * Activity types treated as stationary.
   */
  private static final com.google.android.libraries.navigation.internal.vu.ep<ActivityRecognition.ActivityType> elevatorModes =
      com.google.android.libraries.navigation.internal.vu.kb.a(ActivityRecognition.ActivityType.STILL, ActivityRecognition.ActivityType.IN_ELEVATOR);
  /**
   * Activity types treated as vehicle movement.
   */
  private static final com.google.android.libraries.navigation.internal.vu.ep<ActivityRecognition.ActivityType> vehicleModes =
      com.google.android.libraries.navigation.internal.vu.kb.a(ActivityRecognition.ActivityType.IN_VEHICLE, ActivityRecognition.ActivityType.ON_BICYCLE);
  private final com.google.android.libraries.navigation.internal.lc.f eventBus;

  /**
   * Built once from the value 3 and shared by all instances.
   */
  private final static com.google.android.libraries.navigation.internal.aav.l debounceInterval =
      com.google.android.libraries.navigation.internal.aav.l.b(3L);

  /**
   * A copy-on-write list, so iterating it never throws ConcurrentModificationException, even while
   * another thread adds to it.
   */
  private List<Long> recentTimestamps;

  /**
   * The most recent detected activity type, initially UNKNOWN.
   */
  private ActivityRecognition.ActivityType currentActivity;

  /**
   * Starts at the shared constant a.f.bx rather than zero, as does stillCount.
   */
  public int vehicleCount;

  public int stillCount;

  public float confidence;

  ActivityTracker(com.google.android.libraries.navigation.internal.lc.f eventBus) {
    this.eventBus = eventBus;
    this.recentTimestamps = new CopyOnWriteArrayList<>();
    this.currentActivity = ActivityRecognition.ActivityType.UNKNOWN;
    this.vehicleCount = com.google.android.libraries.navigation.internal.a.f.bx;
    this.stillCount = com.google.android.libraries.navigation.internal.a.f.bx;
    this.confidence = 0.0f;
  }

}
