/*
 * Holds one booking event's fields and turns them into a string-keyed map. The constructor fills
 * every field, and toMap reads most of them back under fixed keys.
 */
package dark;

import java.util.HashMap;
import java.util.Map;

public class BookingEventRequest extends BookingBase2 {
    private String bookingState;
    private String codeEntered;
    private String destinationLatitude;
    private String destinationAddress;
    private String destinationLongitude;
    public Double DriverLatitude;
    public Double DriverLongitude;
    public String DriverName;
    private String eventType;
    private Boolean gpsEnabled;
    private String internetConnectionType;
    private String orderId;
    public String remarks;
    private String requestId;
    private String senderName;
    private String signatureUrl;

    /**
     * Arguments are positional: num goes only to the superclass, and the strings, doubles and the
     * boolean fill the fields in the order request id, driver name, order id, driver coordinates,
     * destination coordinates and address, GPS flag, connection type, state, code, sender, event
     * type, remarks and signature URL.
     */
    public BookingEventRequest(String str, Integer num, String str2, String str3, Double d2, Double d3, String str4, String str5, String str6, Boolean bool, String str7, String str8, String str9, String str10, String str11, String str12, String str13) {
        super(num);
        this.requestId = str;
        this.DriverName = str2;
        this.orderId = str3;
        this.DriverLatitude = d2;
        this.DriverLongitude = d3;
        this.destinationLatitude = str4;
        this.destinationLongitude = str5;
        this.destinationAddress = str6;
        this.gpsEnabled = bool;
        this.internetConnectionType = str7;
        this.bookingState = str8;
        this.codeEntered = str9;
        this.senderName = str10;
        this.eventType = str11;
        this.remarks = str12;
        this.signatureUrl = str13;
    }

    public String getRequestId() {
        return this.requestId;
    }

    /**
     * Builds a new HashMap on each call, so callers may change the result without touching this
     * object. Null fields are stored as null values, which HashMap accepts. requestId, DriverName
     * and remarks never go into the map; they are reachable only through getRequestId or the
     * public fields.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("ServiceType", getServiceName());
        map.put("OrderID", this.orderId);
        map.put("SenderName", this.senderName);
        map.put("DriverLatitude", this.DriverLatitude);
        map.put("DriverLongitude", this.DriverLongitude);
        map.put("DestinationAddress", this.destinationAddress);
        map.put("DestinationLatitude", this.destinationLatitude);
        map.put("DestinationLongitude", this.destinationLongitude);
        map.put("GPS", this.gpsEnabled);
        map.put("InternetConnectionType", this.internetConnectionType);
        map.put("BookingState", this.bookingState);
        map.put("CodeEntered", this.codeEntered);
        map.put("SignatureUrl", this.signatureUrl);
        map.put("EventType", this.eventType);
        return map;
    }
}
