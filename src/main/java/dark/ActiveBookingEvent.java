/*
 * Immutable analytics event describing a driver's active booking: trip places and coordinates, the
 * payment split, service and vehicle, device state and optional multistop details. The constructor
 * stores every value and hands only the event name to AnalyticsEvent. getAttributesView turns the
 * fields into named attributes and drops the ones that are null, while getUserProperties exposes
 * the service type and event name as user properties. equals, hashCode and toString treat all 26
 * fields as the event's value, so two events built from the same arguments compare equal and hash
 * alike.
 */
package dark;

import kotlin.jvm.internal.TypeIntrinsics;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveBookingEvent extends AnalyticsEvent {
    /**
     * The single shared holder instance; the class declares no other static members.
     */
    public static final Companion Companion = new Companion(null);
    private final boolean autoBid;
    private final String customerName;
    private final String destinationName;
    private final String destinationNotes;
    private final double driverCut;
    private final String driverId;
    private final double driverLatitude;
    private final double driverLongitude;
    private final double driverPaidInCash;
    private final double driverPaidInCredit;
    private final String eventName;
    private final boolean gpsState;
    private final boolean inAppNavigationEnabled;
    private final String internetConnectionType;
    private final String multistop;
    /**
     * Boxed so it can be null, like the string fields; a null here drops Numberofstops from
     * getAttributesView.
     */
    private final Integer numberOfStops;
    private final double orderDistanceKM;
    private final String orderId;
    private final double originLatitude;
    private final double originLongitude;
    private final String originName;
    private final String originNotes;
    private final String paymentType;
    private final String serviceType;
    private final boolean ulyssesEnabled;
    private final String vehicleType;

    /**
     * Holds no state or methods; the public constructor taking a DefaultConstructorMarker just
     * delegates to the private one, so any argument, null included, yields the same empty object.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Returns a two-entry map of the service type and the event name, labelled DriverStatus;
     * unlike getAttributesView it keeps entries whose value is null.
     */
    @Override
    public Map<String, Object> getUserProperties() {
        return MapsKt.mapOf(TuplesKt.to("LastServiceType", this.serviceType), TuplesKt.to("DriverStatus", this.eventName));
    }

    /**
     * Prints the fields in constructor order; string concatenation shows a null field as the text
     * null.
     */
    @Override
    public String toString() {
        return "ActiveBookingEvent(eventName=" + this.eventName + ", orderId=" + this.orderId + ", customerName=" + this.customerName + ", driverLatitude=" + this.driverLatitude + ", driverLongitude=" + this.driverLongitude + ", destinationName=" + this.destinationName + ", originLatitude=" + this.originLatitude + ", originLongitude=" + this.originLongitude + ", originName=" + this.originName + ", paymentType=" + this.paymentType + ", originNotes=" + this.originNotes + ", orderDistanceKM=" + this.orderDistanceKM + ", driverCut=" + this.driverCut + ", serviceType=" + this.serviceType + ", autoBid=" + this.autoBid + ", internetConnectionType=" + this.internetConnectionType + ", destinationNotes=" + this.destinationNotes + ", driverPaidInCash=" + this.driverPaidInCash + ", driverPaidInCredit=" + this.driverPaidInCredit + ", gpsState=" + this.gpsState + ", vehicleType=" + this.vehicleType + ", ulyssesEnabled=" + this.ulyssesEnabled + ", inAppNavigationEnabled=" + this.inAppNavigationEnabled + ", multistop=" + this.multistop + ", numberOfStops=" + this.numberOfStops + ", driverId=" + this.driverId + ")";
    }

    /**
     * Combines all 26 fields with the usual multiply-by-31 scheme, in the same order equals
     * compares them: null references add 0, booleans add 1 or 0, and doubles go through
     * Double.hashCode, which hashes their bit pattern. Example with only the first two fields:
     * eventName null gives 0 * 31 = 0, then orderId "a" (hash 97) gives (0 + 97) * 31 = 3007, and
     * each later field is added before the next multiply. Overflow wraps around in int arithmetic.
     */
    @Override
    public int hashCode() {
        int hashCode = (this.eventName != null ? this.eventName.hashCode() : 0) * 31;
        hashCode = (hashCode + (this.orderId != null ? this.orderId.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.customerName != null ? this.customerName.hashCode() : 0)) * 31;
        hashCode = (hashCode + Double.hashCode(this.driverLatitude)) * 31;
        hashCode = (hashCode + Double.hashCode(this.driverLongitude)) * 31;
        hashCode = (hashCode + (this.destinationName != null ? this.destinationName.hashCode() : 0)) * 31;
        hashCode = (hashCode + Double.hashCode(this.originLatitude)) * 31;
        hashCode = (hashCode + Double.hashCode(this.originLongitude)) * 31;
        hashCode = (hashCode + (this.originName != null ? this.originName.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.paymentType != null ? this.paymentType.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.originNotes != null ? this.originNotes.hashCode() : 0)) * 31;
        hashCode = (hashCode + Double.hashCode(this.orderDistanceKM)) * 31;
        hashCode = (hashCode + Double.hashCode(this.driverCut)) * 31;
        hashCode = (hashCode + (this.serviceType != null ? this.serviceType.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.autoBid ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.internetConnectionType != null ? this.internetConnectionType.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.destinationNotes != null ? this.destinationNotes.hashCode() : 0)) * 31;
        hashCode = (hashCode + Double.hashCode(this.driverPaidInCash)) * 31;
        hashCode = (hashCode + Double.hashCode(this.driverPaidInCredit)) * 31;
        hashCode = (hashCode + (this.gpsState ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.vehicleType != null ? this.vehicleType.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.ulyssesEnabled ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.inAppNavigationEnabled ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.multistop != null ? this.multistop.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.numberOfStops != null ? this.numberOfStops.hashCode() : 0)) * 31;
        // The last field is added without a final multiply, closing the chain.
        String str2 = this.driverId;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }

    /**
     * Value equality over all 26 fields; it must stay in step with hashCode whenever a field is
     * added or removed.
     */
    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once; otherwise anything that is not an
        // ActiveBookingEvent, null included, is unequal.
        if (this != o) {
            if (o instanceof ActiveBookingEvent) {
                ActiveBookingEvent other = (ActiveBookingEvent) o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, while
                // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0, which
                // matches Double.hashCode; the chain stops at the first field that differs.
                if (Intrinsics.areEqual(this.eventName, other.eventName)
                        && Intrinsics.areEqual(this.orderId, other.orderId)
                        && Intrinsics.areEqual(this.customerName, other.customerName)
                        && Double.compare(this.driverLatitude, other.driverLatitude) == 0
                        && Double.compare(this.driverLongitude, other.driverLongitude) == 0
                        && Intrinsics.areEqual(this.destinationName, other.destinationName)
                        && Double.compare(this.originLatitude, other.originLatitude) == 0
                        && Double.compare(this.originLongitude, other.originLongitude) == 0
                        && Intrinsics.areEqual(this.originName, other.originName)
                        && Intrinsics.areEqual(this.paymentType, other.paymentType)
                        && Intrinsics.areEqual(this.originNotes, other.originNotes)
                        && Double.compare(this.orderDistanceKM, other.orderDistanceKM) == 0
                        && Double.compare(this.driverCut, other.driverCut) == 0
                        && Intrinsics.areEqual(this.serviceType, other.serviceType)
                        && this.autoBid == other.autoBid
                        && Intrinsics.areEqual(this.internetConnectionType, other.internetConnectionType)
                        && Intrinsics.areEqual(this.destinationNotes, other.destinationNotes)
                        && Double.compare(this.driverPaidInCash, other.driverPaidInCash) == 0
                        && Double.compare(this.driverPaidInCredit, other.driverPaidInCredit) == 0
                        && this.gpsState == other.gpsState
                        && Intrinsics.areEqual(this.vehicleType, other.vehicleType)
                        && this.ulyssesEnabled == other.ulyssesEnabled
                        && this.inAppNavigationEnabled == other.inAppNavigationEnabled
                        && Intrinsics.areEqual(this.multistop, other.multistop)
                        && Intrinsics.areEqual(this.numberOfStops, other.numberOfStops)
                        && Intrinsics.areEqual(this.driverId, other.driverId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Stores each argument unchanged with no validation; every reference parameter accepts null.
     */
    public ActiveBookingEvent(String eventName, String orderId, String customerName, double driverLatitude, double driverLongitude, String destinationName, double originLatitude, double originLongitude, String originName, String paymentType, String originNotes, double orderDistanceKM, double driverCut, String serviceType, boolean autoBid, String internetConnectionType, String destinationNotes, double driverPaidInCash, double driverPaidInCredit, boolean gpsState, String vehicleType, boolean ulyssesEnabled, boolean inAppNavigationEnabled, String multistop, Integer numberOfStops, String driverId) {
        // Only the event name is passed on to AnalyticsEvent; the other superclass arguments here
        // are null.
        super(eventName, null, null, 6, null);
        this.eventName = eventName;
        this.orderId = orderId;
        this.customerName = customerName;
        this.driverLatitude = driverLatitude;
        this.driverLongitude = driverLongitude;
        this.destinationName = destinationName;
        this.originLatitude = originLatitude;
        this.originLongitude = originLongitude;
        this.originName = originName;
        this.paymentType = paymentType;
        this.originNotes = originNotes;
        this.orderDistanceKM = orderDistanceKM;
        this.driverCut = driverCut;
        this.serviceType = serviceType;
        this.autoBid = autoBid;
        this.internetConnectionType = internetConnectionType;
        this.destinationNotes = destinationNotes;
        this.driverPaidInCash = driverPaidInCash;
        this.driverPaidInCredit = driverPaidInCredit;
        this.gpsState = gpsState;
        this.vehicleType = vehicleType;
        this.ulyssesEnabled = ulyssesEnabled;
        this.inAppNavigationEnabled = inAppNavigationEnabled;
        this.multistop = multistop;
        this.numberOfStops = numberOfStops;
        this.driverId = driverId;
    }

    /**
     * Default-argument entry point: bit flags in i mark which of the last three arguments were
     * omitted, and each omitted one becomes null; the marker parameter only keeps this signature
     * apart from the main constructor.
     */
    public ActiveBookingEvent(String eventName, String orderId, String customerName, double driverLatitude, double driverLongitude, String destinationName, double originLatitude, double originLongitude, String originName, String paymentType, String originNotes, double orderDistanceKM, double driverCut, String serviceType, boolean autoBid, String internetConnectionType, String destinationNotes, double driverPaidInCash, double driverPaidInCredit, boolean gpsState, String vehicleType, boolean ulyssesEnabled, boolean inAppNavigationEnabled, String multistop, Integer numberOfStops, String driverId, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // The masks 8388608, 16777216 and 33554432 are bits 23, 24 and 25, matching the zero-based
        // positions of multistop, numberOfStops and driverId. For example i = 16777216 keeps the
        // passed multistop and driverId but forces numberOfStops to null, whatever was passed in
        // its place.
        this(eventName, orderId, customerName, driverLatitude, driverLongitude, destinationName, originLatitude, originLongitude, originName, paymentType, originNotes, orderDistanceKM, driverCut, serviceType, autoBid, internetConnectionType, destinationNotes, driverPaidInCash, driverPaidInCredit, gpsState, vehicleType, ulyssesEnabled, inAppNavigationEnabled, (i & 8388608) != 0 ? null : multistop, (i & 16777216) != 0 ? null : numberOfStops, (i & 33554432) != 0 ? null : driverId);
    }

    /**
     * Builds the attribute map sent with the event, keyed by the analytics names shown rather than
     * the field names; eventName is not among the 25 entries.
     */
    @Override
    public Map<String, Object> getAttributesView() {
        // mapOf keeps insertion order, so attributes come out in the order listed here; the
        // boolean and double values are boxed from primitives and can never be null, so only the
        // string fields and numberOfStops can be dropped below.
        Map mapOf = MapsKt.mapOf(TuplesKt.to("ServiceType", this.serviceType), TuplesKt.to("Autobid", this.autoBid), TuplesKt.to("InternetConnectionType", this.internetConnectionType), TuplesKt.to("OrderID", this.orderId), TuplesKt.to("OrderDistanceKM", this.orderDistanceKM), TuplesKt.to("CustomerName", this.customerName), TuplesKt.to("DestinationName", this.destinationName), TuplesKt.to("OriginName", this.originName), TuplesKt.to("OriginLatitude", this.originLatitude), TuplesKt.to("OriginLongitude", this.originLongitude), TuplesKt.to("DriverLatitude", this.driverLatitude), TuplesKt.to("DriverLongitude", this.driverLongitude), TuplesKt.to("PaymentType", this.paymentType), TuplesKt.to("GPS", this.gpsState), TuplesKt.to("DestinationNotes", this.destinationNotes), TuplesKt.to("OriginNotes", this.originNotes), TuplesKt.to("DriverCut", this.driverCut), TuplesKt.to("DriverPaidInCash", this.driverPaidInCash), TuplesKt.to("DriverPaidInCredit", this.driverPaidInCredit), TuplesKt.to("VehicleSelected", this.vehicleType), TuplesKt.to("isUlyssesEnabled", this.ulyssesEnabled), TuplesKt.to("feature_navigation_enabled", this.inAppNavigationEnabled), TuplesKt.to("Multistop", this.multistop), TuplesKt.to("Numberofstops", this.numberOfStops), TuplesKt.to("driverId", this.driverId));
        // A LinkedHashMap preserves the source map's order while filtering.
        Map linkedHashMap = new LinkedHashMap();
        // Keep only the attributes that have a value.
        for (Map.Entry entry : (Set<Map.Entry>) mapOf.entrySet()) {
            // Example: with destinationNotes and numberOfStops null, the result has 23 entries and
            // the rest keep their original order.
            if (entry.getValue() != null) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // The filtered map is returned as a mutable Map; changing it does not touch the event's
        // fields.
        return TypeIntrinsics.asMutableMap(linkedHashMap);
    }
}
