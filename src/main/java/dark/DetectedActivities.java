package dark;

/**
 * Collection of activities.
 */
@Cacheable
public class DetectedActivities {

  /** Detected activity type. */
  public enum ActivityType {
    /** In elevator activity. */
    IN_ELEVATOR,

    /** In vehicle activity. */
    IN_VEHICLE,

    /** On bicycle activity. */
    ON_BICYCLE,

    /** On escalator activity. */
    ON_ESCALATOR,

    /** On foot activity. */
    ON_FOOT,

    /** On stairs activity. */
    ON_STAIRS,

    /** Running activity. */
    RUNNING,

    /** Still activity. */
    STILL,

    /** Tilting activity. */
    TILTING,

    /** Unknown activity type. */
    UNKNOWN,

    /** Walking activity. */
    WALKING;

    /** Deserializes String to enum. */
    public static ActivityType fromName(String activityTypeString) {
      // Matches the exact, case-sensitive constant name. Unknown names throw
      // IllegalArgumentException, and null throws NullPointerException.
      return ActivityType.valueOf(ActivityType.class, activityTypeString);
    }
  }

}
