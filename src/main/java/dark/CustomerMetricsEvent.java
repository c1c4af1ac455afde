/*
 * Wraps a map of attributes as an analytics event named "Customer Metrics", and bases equality and
 * hashing on that map alone. getAttributesView returns a new map built by Kotlin's toMap, so
 * changes to the returned map don't reach the stored one. The nested KarmaInfoStatus enum pairs
 * each of its three statuses with a display string, read through getValue.
 */
package dark;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CustomerMetricsEvent extends AnalyticsEvent {

    private final Map<String, Object> attributesToTrack;

    public CustomerMetricsEvent(Map<String, ? extends Object> attributesToTrack) {
        super("Customer Metrics", null, null, 6, null);
        this.attributesToTrack = (Map<String, Object>) attributesToTrack;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        return MapsKt.toMap(attributesToTrack);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CustomerMetricsEvent) {
                CustomerMetricsEvent other = (CustomerMetricsEvent) o;
                if (Intrinsics.areEqual(attributesToTrack, other.attributesToTrack)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Map<String, Object> map = attributesToTrack;
        // A null map hashes to 0, which agrees with equals, since areEqual treats two null maps as
        // equal.
        return map != null ? map.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "CustomerMetricsEvent(attributesToTrack=" + attributesToTrack + ")";
    }

    public enum KarmaInfoStatus {
        NETWORK_CALL_SUCCESS("Customer Karma Info Received"),
        NETWORK_CALL_FAILED("Receiving Customer Karma Info Failed"),
        INFO_VIEWED("Customer Karma Info Viewed");

        private final String value;

        KarmaInfoStatus(final String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }
    }
}
