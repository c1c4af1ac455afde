package dark;

/**
 * Posted on the event bus when the driver accepts or dismisses the session-consent dialog.
 */
public final class ConsentEvent extends EventPayload {
    private final String action;
    private final AnalyticsSource source;

    public ConsentEvent(String action, AnalyticsSource source) {
        this.action = action;
        this.source = source;
    }
}
