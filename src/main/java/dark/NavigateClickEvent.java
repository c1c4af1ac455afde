/*
 * Analytics payload for a navigate click: the constructor captures order and driver location
 * fields, toEventMap turns them into string-keyed event properties, and getAttributes exposes only
 * the service type.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class NavigateClickEvent extends EventPayload {
    public final String orderId;
    public final String serviceType;
    public final Double orderDistanceKm;
    public final Boolean gps;
    public final double driverLongitude;
    public final double driverLatitude;
    public String customerId;
    public String navigateClickSource;
    public String driverId;
    public Integer secondsToNavigate;

    public NavigateClickEvent(final String navigateClickSource, final String driverId, final String customerId, final Integer secondsToNavigate, final double driverLatitude, final double driverLongitude, final String serviceType, final Boolean gps, final String orderId, final Double orderDistanceKm) {
        this.navigateClickSource = navigateClickSource;
        this.driverId = driverId;
        this.customerId = customerId;
        this.secondsToNavigate = secondsToNavigate;
        this.driverLatitude = driverLatitude;
        this.driverLongitude = driverLongitude;
        this.serviceType = serviceType;
        this.gps = gps;
        this.orderId = orderId;
        this.orderDistanceKm = orderDistanceKm;
    }

    /**
     * Builds a new HashMap each call; null boxed values such as gps or secondsToNavigate are kept
     * as null entries. driverId and customerId are held on the object but not written here, and
     * unlike the call and SMS events no rating keys are added.
     */
    public Map<String, Object> toEventMap() {
        final Map<String, Object> eventMap = new HashMap<String, Object>();
        eventMap.put("DriverLatitude", this.driverLatitude);
        eventMap.put("DriverLongitude", this.driverLongitude);
        eventMap.put("ServiceType", this.serviceType);
        eventMap.put("GPS", this.gps);
        eventMap.put("OrderID", this.orderId);
        eventMap.put("OrderDistanceKM", this.orderDistanceKm);
        eventMap.put("NavigateClickSource", this.navigateClickSource);
        eventMap.put("SecondsToNavigate", this.secondsToNavigate);
        return eventMap;
    }

    @Override
    public Map<String, Object> getAttributes() {
        // Attributes carry only LastServiceType, kept apart from the per-event map.
        final Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("LastServiceType", this.serviceType);
        return attributes;
    }
}
