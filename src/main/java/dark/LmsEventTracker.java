/*
 * Stamps every tracked event with the driver id and a formatted current timestamp, then hands it
 * with its callback to the composite sink.
 */
package dark;

public final class LmsEventTracker implements LmsAnalyticsTracker {
    @Override
    public void track(AnalyticsEvent event, AnalyticsCallback callback) {
        // The attributes are added before forwarding, so every downstream tracker sees them.
        event.putAttribute("driver_id", this.driverRepository.getComponent().getId());
        event.putAttribute("timestamp", TimeFormatter.INSTANCE.format(this.clock.getTimestamp()));
        this.eventSink.pushEventTo(event, callback);
    }

    private final CompositeAnalyticsTracker eventSink;
    private final AppComponentProvider driverRepository;
    private final Timestamped clock;

    public LmsEventTracker(CompositeAnalyticsTracker eventSink2, Timestamped clock2, AppComponentProvider driverRepository2) {
        this.eventSink = eventSink2;
        this.clock = clock2;
        this.driverRepository = driverRepository2;
    }
}
