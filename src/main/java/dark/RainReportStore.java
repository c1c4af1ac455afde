/*
 * Persistence for the rain report counter and the time of its last reset.
 */
package dark;

public interface RainReportStore {
    long getStoredDate();

    void resetCount();

    void increment();

    int getFrequencyCount();

    void setStoredDate(long j);
}
