/*
 * Contract for emitting a named event with one optional payload.
 */
package dark;

public interface EventLogger {
    void logEvent(String eventName, Object arg);
}
