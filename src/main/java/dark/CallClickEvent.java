/*
 * Analytics payload for a call click: the constructor captures order, driver location and optional
 * customer rating data, toEventMap flattens them into string-keyed properties, and getAttributes
 * exposes only the service type.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class CallClickEvent extends EventPayload {
    public String callClickSource;
    public String customerId;
    public String driverId;
    public final Double orderDistanceKm;
    public final double driverLatitude;
    public final double driverLongitude;
    public final Boolean gps;
    public final String orderId;
    public final String serviceType;
    private Integer secondsToCall;
    private NullableValue<CustomerRating> ratings;

    public CallClickEvent(final String callClickSource, final String driverId, final String customerId, final Integer secondsToCall, final double driverLatitude, final double driverLongitude, final String serviceType, final Boolean gps, final String orderId, final Double orderDistanceKm, final NullableValue<CustomerRating> ratings) {
        this.callClickSource = callClickSource;
        this.driverId = driverId;
        this.customerId = customerId;
        this.secondsToCall = secondsToCall;
        this.driverLatitude = driverLatitude;
        this.driverLongitude = driverLongitude;
        this.serviceType = serviceType;
        this.gps = gps;
        this.orderId = orderId;
        this.orderDistanceKm = orderDistanceKm;
        this.ratings = ratings;
    }

    /**
     * Builds a fresh HashMap on each call; boxed fields that are null are stored as null values,
     * which HashMap permits. driverId and customerId are not written to the map.
     */
    public Map<String, Object> toEventMap() {
        final Map<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("DriverLatitude", this.driverLatitude);
        eventMap.put("DriverLongitude", this.driverLongitude);
        eventMap.put("ServiceType", this.serviceType);
        eventMap.put("GPS", this.gps);
        eventMap.put("OrderID", this.orderId);
        eventMap.put("OrderDistanceKM", this.orderDistanceKm);
        eventMap.put("CallClickSource", this.callClickSource);
        eventMap.put("SecondsToCall", this.secondsToCall);
        // ratings must be non-null because hasValue is called on it directly; the three rating
        // keys appear only when it holds a value, so a consumer sees either all of them or none.
        if (this.ratings.hasValue()) {
            eventMap.put("isCustomerRatingDisplayed", true);
            eventMap.put("AvgRating", this.ratings.getValue().getAverageRating());
            eventMap.put("NumberOfRatings", this.ratings.getValue().getRatingsCount());
        }
        return eventMap;
    }

    @Override
    public Map<String, Object> getAttributes() {
        // Only LastServiceType goes into the attributes, kept apart from the per-event properties.
        final Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("LastServiceType", this.serviceType);
        return attributes;
    }
}
