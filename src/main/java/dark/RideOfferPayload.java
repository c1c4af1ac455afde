/*
 * Holds message, campaign and driver data, and on each toMap call builds a new HashMap with five
 * entries from it.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class RideOfferPayload {
    private String campaignId;
    private String driverStatus;
    private long secondsToSelect;
    private String messageId;
    private String messageTitle;

    public RideOfferPayload(String messageId, String campaignId, String driverStatus, long secondsToSelect, String messageTitle) {
        this.messageId = messageId;
        this.campaignId = campaignId;
        this.driverStatus = driverStatus;
        this.secondsToSelect = secondsToSelect;
        this.messageTitle = messageTitle;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> payload = new HashMap<>();
        payload.put("Message ID",
                this.messageId);
        payload.put("Campaign ID",
                this.campaignId);
        // The long is stored boxed as a Long.
        payload.put("SecondsToSelect", this.secondsToSelect);
        // DriverOnTrip is true for any status other than exactly Available or Unavailable, matched
        // case-sensitively; for example, OnTrip gives true. A null driverStatus throws
        // NullPointerException.
        payload.put("DriverOnTrip", !this.driverStatus.equals("Available") && !this.driverStatus.equals("Unavailable"));
        payload.put("MessageTitle", this.messageTitle);
        return payload;
    }
}
