/*
 * Rain report gating: count checks, counter updates, daily reset and event tracking.
 */
package dark;

public interface RainReporter {
    boolean isUnderFrequency();

    boolean shouldReport();

    void incrementCount();

    void recordIfDue();

    void trackEvent(String str, String str2);

    boolean isEnabled();
}
