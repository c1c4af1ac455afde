/*
 * Analytics payload for an SMS click that turns its fields into event maps. toEventMap writes
 * every field under a fixed key and adds three rating keys only when ratings holds a value.
 * getAttributes exposes only the service type, under LastServiceType.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class SmsClickEvent extends EventPayload {
    public Double orderDistanceKm;
    public Boolean gps;
    public String orderId;
    public String serviceType;
    private String chatToken;
    private String chatId;
    private String driverName;
    private String type;
    private boolean chatRemoteConfig;
    private NullableValue<CustomerRating> ratings;
    public String smsClickSource;
    public Integer secondsToSMS;

    public SmsClickEvent() {
    }

    public Map<String, Object> toEventMap() {
        // Null fields still get entries, because HashMap accepts null values, so an unset field
        // appears as a key mapped to null.
        final Map<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("ServiceType", this.serviceType);
        eventMap.put("GPS", this.gps);
        eventMap.put("OrderID", this.orderId);
        eventMap.put("OrderDistanceKM", this.orderDistanceKm);
        eventMap.put("SMSClickSource", this.smsClickSource);
        eventMap.put("SecondsToSMS", this.secondsToSMS);
        eventMap.put("Type", this.type);
        eventMap.put("ChatId", this.chatId);
        eventMap.put("ChatToken", this.chatToken);
        eventMap.put("DriverName", this.driverName);
        // chatRemoteConfig is a primitive boolean, so this entry is always true or false, never
        // null.
        eventMap.put("ChatRemoteConfig", this.chatRemoteConfig);
        // The rating keys appear only when ratings is set and holds a value.
        if (this.ratings != null && this.ratings.hasValue()) {
            eventMap.put("isCustomerRatingDisplayed", true);
            eventMap.put("AvgRating", this.ratings.getValue().getAverageRating());
            eventMap.put("NumberOfRatings", this.ratings.getValue().getRatingsCount());
        }
        return eventMap;
    }

    @Override
    public Map<String, Object> getAttributes() {
        final Map<String, Object> attributes = new HashMap<String, Object>();
        // Only the service type goes in here, under a different key than the ServiceType used by
        // toEventMap.
        attributes.put("LastServiceType", this.serviceType);
        return attributes;
    }
}
