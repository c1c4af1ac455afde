/*
 * Holds the fields of a bid event and flattens them into a map of string keys for analytics. The
 * service type goes to the BookingBase2 constructor, and toMap turns it into a service name.
 * driverCut is public and not a constructor argument, so it stays null until a caller assigns it.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class BidRequest extends BookingBase2 {
    public String driverId;
    public String orderId;
    public Double orderDistanceKm;
    public Double driverLatitude;
    public Double driverLongitude;
    public String destinationName;
    public String originName;
    public String vehicleType;
    private Integer secToAcceptBid;
    private final Boolean gps;
    private final String deviceId;
    private final Integer estimatedPrice;
    private final Boolean autobid;
    private final String internetConnectionType;
    private final Integer shipmentsCount;
    private final String bidScreenExperimentGroup;
    public Integer driverCut;

    public BidRequest(String driverId, String orderId, Double driverLatitude, Double driverLongitude, String
            destinationName, String originName, String vehicleType, Double orderDistanceKm, Integer
            secToAcceptBid, Integer serviceType, Boolean gps, String deviceId, Integer estimatedPrice, Boolean
            autobid, String internetConnectionType, Integer shipmentsCount, String bidScreenExperimentGroup) {
        // Uses the one-argument base constructor, so the inherited paymentType stays null.
        super(serviceType);
        this.driverId = driverId;
        this.orderId = orderId;
        this.orderDistanceKm = orderDistanceKm;
        this.driverLatitude = driverLatitude;
        this.driverLongitude = driverLongitude;
        this.destinationName = destinationName;
        this.originName = originName;
        this.vehicleType = vehicleType;
        this.secToAcceptBid = secToAcceptBid;
        this.gps = gps;
        this.deviceId = deviceId;
        this.estimatedPrice = estimatedPrice;
        this.autobid = autobid;
        this.internetConnectionType = internetConnectionType;
        this.shipmentsCount = shipmentsCount;
        this.bidScreenExperimentGroup = bidScreenExperimentGroup;
    }

    public String getBidScreenExperimentGroup() {
        return bidScreenExperimentGroup;
    }

    public Map<String, Object> toMap() {
        // HashMap accepts null values, so any unset field still appears as a key with a null
        // value.
        Map<String, Object> map = new HashMap<>();
        map.put("DriverID", driverId);
        map.put("OrderID", orderId);
        map.put("OrderDistanceKM", orderDistanceKm);
        map.put("DriverLatitude", driverLatitude);
        map.put("DriverLongitude", driverLongitude);
        map.put("DestinationName", destinationName);
        map.put("OriginName", originName);
        map.put("VehicleType", vehicleType);
        map.put("DriverCut", driverCut);
        map.put("SecToAcceptBid", secToAcceptBid);
        map.put("GPS", gps);
        map.put("DeviceId", deviceId);
        map.put("EstimatedPrice", estimatedPrice);
        // The numeric service type is sent as its name. For example, 14 becomes "GO-SEND".
        map.put("ServiceType", getServiceName());
        map.put("Autobid", autobid);
        map.put("InternetConnectionType", internetConnectionType);
        map.put("ShipmentsCount", shipmentsCount);
        // The experiment group is added only when StringUtils3.isEmpty reports it non-empty, so an
        // empty value leaves the key out entirely.
        if (!StringUtils3.isEmpty(bidScreenExperimentGroup))
            map.put("BidScreenExperimentGroup", bidScreenExperimentGroup);
        return map;
    }
}
