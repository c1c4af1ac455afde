package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * The driver accepted or dismissed the session-consent dialog: posted on the event bus by the OTP
 * sign-in screen and tracked by the OTP presenter.
 */
public final class ConsentEvent extends EventPayload {
    private final String action;
    private final AnalyticsSource source;

    public ConsentEvent(String action, AnalyticsSource source) {
        this.action = action;
        this.source = source;
    }

    @Override
    public Map<String, Object> getAttributes() {
        return MapsKt.mapOf(TuplesKt.to("action", this.action), TuplesKt.to("source", this.source.name()));
    }
}
