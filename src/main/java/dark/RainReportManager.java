/*
 * Limits rain reports to a per-day quota. RainReportStore keeps a report count and a stored date,
 * and the quota is read from remote config under "feature_rain_reporting_frequency". recordIfDue
 * resets the count once the stored day is earlier than today's, which starts a new window.
 * shouldReport then allows reports while the feature flag is on and the count is below a positive
 * quota.
 */
package dark;

import java.util.Date;

public final class RainReportManager implements RainReporter {
    private final ConversationViewModel remoteConfig;
    private final DriverAnalyticsTracker eventTracker;
    private final FeatureToggles featureFlags;
    private final DriverStatusStore2 sessionInfo;
    private final RainReportStore reportingStore;

    public RainReportManager(ConversationViewModel conversationViewModel, DriverAnalyticsTracker driverAnalyticsTracker, FeatureToggles featureToggles, DriverStatusStore2 driverStatusStore2, RainReportStore rainReportStore) {
        this.remoteConfig = conversationViewModel;
        this.eventTracker = driverAnalyticsTracker;
        this.featureFlags = featureToggles;
        this.sessionInfo = driverStatusStore2;
        this.reportingStore = rainReportStore;
    }

    /**
     * Starts a new window: the count goes to zero and the stored date moves to now.
     */
    public void markReported() {
        this.reportingStore.resetCount();
        this.reportingStore.setStoredDate(System.currentTimeMillis());
    }

    @Override
    public void incrementCount() {
        this.reportingStore.increment();
    }

    @Override
    public boolean shouldReport() {
        // With a quota of 3, counts 0, 1 and 2 allow a report and count 3 blocks until recordIfDue
        // resets it. The default quota of 0 always blocks.
        return isEnabled() && getFrequency() > 0 && isBelowFrequency();
    }

    @Override
    public boolean isUnderFrequency() {
        // Has no enabled check and no zero guard. With quota 0 and count 0 it returns false,
        // because 0 < 0 fails.
        return this.reportingStore.getFrequencyCount() < getFrequency();
    }

    @Override
    public void recordIfDue() {
        // Storing the date first means the first call with no date saves today's date, which is
        // not before today, so nothing is reset.
        storeDateIfMissing();
        Boolean isStoredDateBeforeToday = isStoredDateBeforeToday();
        if (isStoredDateBeforeToday != null && isStoredDateBeforeToday.booleanValue()) {
            markReported();
        }
    }

    public int getFrequency() {
        // Defaults to 0 when the key is missing, which turns reporting off through shouldReport.
        return this.remoteConfig.getInt("feature_rain_reporting_frequency", 0);
    }

    @Override
    public boolean isEnabled() {
        return this.featureFlags.isEnabled("feature_rain_reporting_enabled");
    }

    @Override
    public void trackEvent(String str, String str2) {
        // Each event carries the current online state along with its two strings.
        this.eventTracker.track(str, this.sessionInfo.isOnline(), str2);
    }

    private final boolean isBelowFrequency() {
        return this.reportingStore.getFrequencyCount() < getFrequency();
    }

    public final Boolean isStoredDateBeforeToday() {
        // Both the stored date and the current date go through the same reformatDate default. A
        // null stored result makes this method return null, and recordIfDue treats that as not
        // due.
        Date storedDay = DateFormatExtensions.reformatDate$default(new Date(this.reportingStore.getStoredDate()), null, 1, null);
        return storedDay != null ? Boolean.valueOf(storedDay.before(DateFormatExtensions.reformatDate$default(new Date(), null, 1, null))) : null;
    }

    public final void storeDateIfMissing() {
        RainReportStore rainReportStore = this.reportingStore;
        // A stored date of 0 means no date has been saved yet.
        if (rainReportStore.getStoredDate() == 0L) {
            rainReportStore.setStoredDate(System.currentTimeMillis());
        }
    }
}
