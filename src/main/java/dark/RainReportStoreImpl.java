/*
 * Keeps the rain report counter as an int and the stored date as a long in AppGlobalPreferences.
 */
package dark;

public final class RainReportStoreImpl implements RainReportStore {
    private final AppGlobalPreferences storage;

    public RainReportStoreImpl(AppGlobalPreferences appGlobalPreferences) {
        this.storage = appGlobalPreferences;
    }

    @Override
    public void increment() {
        // Reads the current count and writes it back plus one. A missing key reads as 0, so the
        // first increment stores 1.
        this.storage.putInt("rain_reporting_frequency", getFrequencyCount() + 1);
    }

    @Override
    public void resetCount() {
        this.storage.putInt("rain_reporting_frequency", 0);
    }

    @Override
    public int getFrequencyCount() {
        return AppGlobalPreferences.DefaultImpls.getInt(this.storage, "rain_reporting_frequency", 0, 2, null);
    }

    @Override
    public long getStoredDate() {
        // Returns 0 when never set, which RainReportManager treats as a missing date.
        return AppGlobalPreferences.DefaultImpls.getLong(this.storage, "rain_reporting_stored_date", 0L, 2, null);
    }

    @Override
    public void setStoredDate(long j) {
        this.storage.putLong("rain_reporting_stored_date", j);
    }
}
