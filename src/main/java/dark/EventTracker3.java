/*
 * Contract for logging a string and for tracking one or more events.
 */
package dark;

public interface EventTracker3 {
    void logEvent(String str);

    void trackEvent(Event... events);
}
