/*
 * Event payload holding driver position, service type, GPS flag, order details, click source, call
 * timing, two ids and optional customer rating data. toMap turns these into a string-keyed map for
 * reporting, and getAttributes exposes only the service type under a separate key.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class DriverCallEvent extends EventPayload {

    public Double driverLatitude;
    public Double driverLongitude;
    public String serviceType;
    public Boolean gps;
    public String orderId;
    public Double orderDistanceKm;
    public String callClickSource;
    private Integer secondsToCall;
    public String secondaryId;
    public String tertiaryId;
    private NullableValue<CustomerRating> ratingInfo;

    /**
     * The parameter order differs from the field order: the click source, the ids and the timing
     * come first. The coordinates arrive as primitive doubles and are boxed into the Double
     * fields, so they are never null.
     */
    public DriverCallEvent(String callClickSource,
                           String secondaryId,
                           String tertiaryId,
                           Integer secondsToCall,
                           double driverLatitude,
                           double driverLongitude,
                           String serviceType,
                           Boolean gps,
                           String orderId,
                           Double orderDistanceKm,
                           NullableValue<CustomerRating> ratingInfo) {
        this.driverLatitude = driverLatitude;
        this.driverLongitude = driverLongitude;
        this.serviceType = serviceType;
        this.gps = gps;
        this.orderId = orderId;
        this.orderDistanceKm = orderDistanceKm;
        this.callClickSource = callClickSource;
        this.secondsToCall = secondsToCall;
        this.secondaryId = secondaryId;
        this.tertiaryId = tertiaryId;
        this.ratingInfo = ratingInfo;
    }

    /**
     * HashMap accepts null values, so absent fields appear as keys mapped to null instead of being
     * left out.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> finalMap = new HashMap();
        finalMap.put("DriverLatitude", driverLatitude);
        finalMap.put("DriverLongitude", driverLongitude);
        finalMap.put("ServiceType", serviceType);
        finalMap.put("GPS", gps);
        finalMap.put("OrderID", orderId);
        finalMap.put("OrderDistanceKM", orderDistanceKm);
        finalMap.put("CallClickSource", callClickSource);
        finalMap.put("SecondsToCall", secondsToCall);

        // ratingInfo must not be null. When it holds a value, three keys are added: for example, a
        // 4.8 average over 120 ratings adds isCustomerRatingDisplayed=true, AvgRating=4.8 and
        // NumberOfRatings=120. Otherwise none of the three keys appear.
        if (ratingInfo.hasValue()) {
            finalMap.put("isCustomerRatingDisplayed", true);
            finalMap.put("AvgRating", ratingInfo.getValue().getAverageRating());
            finalMap.put("NumberOfRatings", ratingInfo.getValue().getRatingsCount());
        }

        return finalMap;
    }

    @Override
    public Map<String, Object> getAttributes() {
        // A fresh map on each call that holds the service type under LastServiceType rather than
        // the ServiceType key used by toMap.
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("LastServiceType", serviceType);
        return attributes;
    }
}
