/*
 * Analytics event with a caller-supplied name whose only attribute, apiCallStatus, is taken from a
 * TripAdviceStatus value each time the attributes are read; equality and hashing use the name and
 * the status.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ApiCallStatusEvent extends AnalyticsEvent {
    private final String eventName;
    private final TripAdviceStatus status;

    public ApiCallStatusEvent(String eventName, TripAdviceStatus status) {
        // No attribute map is handed to the superclass; the attributes come from the
        // getAttributesView override instead.
        super(eventName, null, null, 6, null);
        this.eventName = eventName;
        this.status = status;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // Builds a new one-entry map on every call, so the value is whatever status.getValue()
        // returns at read time.
        return MapsKt.mapOf(TuplesKt.to
                ("apiCallStatus", this.status.getValue()));
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ApiCallStatusEvent)) {
                return false;
            }

            ApiCallStatusEvent event = (ApiCallStatusEvent) other;
            if (!Intrinsics.areEqual(this.eventName, event.eventName) || !Intrinsics.areEqual(this.status, event.status)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String name = this.eventName;
        int result = (name != null ? name.hashCode() : 0) * 31;
        TripAdviceStatus status = this.status;
        return result + (status != null ? status.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ApiCallStatusEvent(event=" + this.eventName + ", status=" + this.status + ")";
    }
}
