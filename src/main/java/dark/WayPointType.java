package dark;

/**
 * The kind of a booking's way point, as its type string names it: a stop on the way or the final
 * destination.
 */
public enum WayPointType {
    STOP,
    DESTINATION
}
