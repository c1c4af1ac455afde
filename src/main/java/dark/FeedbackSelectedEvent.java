/*
 * Analytics event named "Feedback Selected" that reports the appointment mode's string and whether
 * the feedback was satisfactory.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class FeedbackSelectedEvent extends DSUEvent {
    private final boolean isSatisfactory;
    private final AppointmentMode mode;

    public FeedbackSelectedEvent(AppointmentMode mode2, boolean isSatisfactory2) {
        super("Feedback Selected", null, null, 6, null);
        this.mode = mode2;
        this.isSatisfactory = isSatisfactory2;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // The mode is dereferenced here, so a null mode fails only when attributes are read, not
        // at construction.
        return MapsKt.mapOf(new Pair("Mode", this.mode.getMode()), new Pair("IsSatisfactory", Boolean.valueOf(this.isSatisfactory)));
    }
}
