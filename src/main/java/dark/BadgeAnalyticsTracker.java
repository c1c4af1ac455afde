/*
 * Stamps every analytics event with the current driver's id and a formatted timestamp, then hands
 * it with its callback to the composite tracker. The attributes are written into the caller's
 * event object itself, so the caller sees them added.
 */
package dark;

public final class BadgeAnalyticsTracker implements BadgeTracker {
    private final Timestamped clock;
    private final CompositeAnalyticsTracker eventTracker;
    private final AppComponentProvider driverSession;

    public BadgeAnalyticsTracker(CompositeAnalyticsTracker analyticsTracker, Timestamped clock2, AppComponentProvider appComponentProvider) {
        this.eventTracker = analyticsTracker;
        this.clock = clock2;
        this.driverSession = appComponentProvider;
    }

    public void track(AnalyticsEvent analyticsEvent, AnalyticsCallback analyticsCallback) {
        analyticsEvent.putAttribute("driver_id", this.driverSession.getComponent().getId());
        analyticsEvent.putAttribute("timestamp", TimeFormatter.INSTANCE.format(this.clock.getTimestamp()));
        this.eventTracker.pushEventTo(analyticsEvent, analyticsCallback);
    }
}
