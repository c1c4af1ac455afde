package dark;

/**
 * A clock read in milliseconds since boot, as ElapsedRealtimeClock gives it.
 */
public interface TimeSource {
    long elapsedRealtimeMillis();
}
