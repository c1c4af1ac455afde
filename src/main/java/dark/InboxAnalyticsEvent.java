/*
 * Analytics event built from a last-event name, a campaign id and a driver id. The event name goes
 * to the superclass and is also reported as a user property, while the campaign and driver ids
 * form the attributes.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class InboxAnalyticsEvent extends AnalyticsEvent {
    private final String campaignId;
    private final String lastEvent;
    private final String driverId;

    @Override
    public Map<String, Object> getAttributesView() {
        String campaign = this.campaignId;
        String driver = this.driverId;
        // Each call returns a new mutable map, so callers may add keys without touching this
        // event; null ids are kept as null values.
        return MapsKt.mutableMapOf(new Pair("CampaignID", campaign), new Pair("DriverID", driver));
    }

    @Override
    public Map<String, Object> getUserProperties() {
        String event = this.lastEvent;
        return MapsKt.mutableMapOf(new Pair("LastEvent", event));
    }

    public InboxAnalyticsEvent(String lastEvent, String campaignId, String driverId) {
        super(lastEvent, null, null, 6, null);
        this.lastEvent = lastEvent;
        this.campaignId = campaignId;
        this.driverId = driverId;
    }

}
