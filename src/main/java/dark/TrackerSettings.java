package dark;

/** The trackers that CompositeAnalyticsTracker sends to: the CleverTap one. */
public final class TrackerSettings {
    private final CleverTapTracker cleverTapTracker;

    public TrackerSettings(CleverTapTracker cleverTapTracker) {
        this.cleverTapTracker = cleverTapTracker;
    }

    public CleverTapTracker getCleverTapTracker() {
        return cleverTapTracker;
    }
}
