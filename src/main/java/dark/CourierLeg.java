/*
 * Models one leg of a courier route read from JSON, with ids, a status string, a pickup or
 * delivery type, a location, money amounts and a distance in meters. Derived getters turn the raw
 * strings into answers: type against "pickup" and "delivery", status into the Status2 enum,
 * partner type against the EXTERNAL key, and location fields into map coordinates or a
 * CustomerDetails. Fields are final, so copy and copyWithDefaults build a new leg instead of
 * changing one. Equality, hashing and toString cover all thirteen fields.
 */
package dark;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CourierLeg {

    /**
     * The JSON key "id" fills orderId, so the order id arrives under a generic key.
     */
    @SerializedName("id")
    private final String orderId;
    @SerializedName("reference_id")
    private final String referenceId;
    @SerializedName("partner_type")
    private final String partnerType;
    @SerializedName("route_id")
    private final String routeId;
    @SerializedName("status")
    private final String status;
    @SerializedName("location")
    private final CourierLocation location;
    @SerializedName("tracking_id")
    private final String trackingId;
    @SerializedName("type")
    private final String type;
    @SerializedName("description")
    private final String description;
    /**
     * Amount, distance and income are primitives, so a key missing from the JSON leaves them at
     * 0.0 rather than null.
     */
    @SerializedName("amount_to_collect")

    private final double amountToCollect;
    @SerializedName("distance")
    private final double distance;
    @SerializedName("driver_income")
    private final double driverIncome;
    @SerializedName("shipment_price_break_down")
    private final ShipmentPriceBreakdown shipmentPriceBreakDown;


    public final String getOrderId() {
            return this.orderId;
        }

    public final String getRouteId() {
            return this.routeId;
        }

    public final String getStatus() {
            return this.status;
        }

    public final CourierLocation getLocation() {
            return this.location;
        }

    public final String getTrackingId() {
            return this.trackingId;
        }


    public final String getDescription() {
            return this.description;
        }


    public final String getReferenceId() {
            return this.referenceId;
        }

    public final double getAmountToCollect() {
            return this.amountToCollect;
        }

    public final double getDistance() {
            return this.distance;
        }

    public final double getDriverIncome() {
            return this.driverIncome;
        }

    public final ShipmentPriceBreakdown getShipmentPriceBreakDown() {
            return this.shipmentPriceBreakDown;
        }

    /**
     * Argument order differs from field and JSON order: routeId comes second, and referenceId and
     * partnerType follow description; copy and copyWithDefaults use this constructor order.
     */
    public CourierLeg(String orderId, String routeId, String status, CourierLocation location, String trackingId, String type, String description, String referenceId, String partnerType, double amountToCollect, double distance, double driverIncome, ShipmentPriceBreakdown shipmentPriceBreakDown) {
        this.orderId = orderId;
        this.routeId = routeId;
        this.status = status;
        this.location = location;
        this.trackingId = trackingId;
        this.type = type;
        this.description = description;
        this.referenceId = referenceId;
        this.partnerType = partnerType;
        this.amountToCollect = amountToCollect;
        this.distance = distance;
        this.driverIncome = driverIncome;
        this.shipmentPriceBreakDown = shipmentPriceBreakDown;
    }


    /**
     * Exact, case-sensitive match on the type string; a null or any other type makes both isPickup
     * and isDelivery false.
     */
    public final boolean isPickup() {
            return Intrinsics.areEqual(this.type, "pickup");
        }

        public final boolean isDelivery() {
            return Intrinsics.areEqual(this.type, "delivery");
        }

        /**
         * This and the location getters below read location without a null check, so a leg whose
         * JSON lacked a location throws NullPointerException here; each returns the location field
         * called in its body, this one the contact name.
         */
        public final String getLocationAddress() {
            return this.location.getContactName();
        }

        public final String getLocationName() {
            return this.location.getPhone();
        }

        public final String getLocationCity() {
            return this.location.getAddressName();
        }

        public final String getLocationArea() {
            return this.location.getAddress();
        }

        public final String getLocationNote() {
            return this.location.getLandmark();
        }

        /**
         * Builds a fresh LatLng on each call from the location's latitude and longitude.
         */
        public final LatLng getLatLng() {
            return new LatLng(this.location.getLatitude(), this.location.getLongitude());
        }

        /**
         * Carries the location's contact name and phone into a CustomerDetails, with null as its
         * third value.
         */
        public final CustomerDetails toPlace() {
            return new CustomerDetails(this.location.getContactName(), this.location.getPhone(), (String)null);
        }

        /**
         * Compares the raw status with each enum key in turn; e.g. "on_hold" yields ON_HOLD, while
         * a null status or an unknown one such as "paused" falls through every test and throws
         * IllegalArgumentException, so any status outside the five keys fails here.
         */
        public final CourierLeg.Status2 getStatusType() {
            CourierLeg.Status2 statusType;
            if (Intrinsics.areEqual(this.status, CourierLeg.Status2.CREATED.getKey())) {
                statusType = CourierLeg.Status2.CREATED;
            } else if (Intrinsics.areEqual(this.status, CourierLeg.Status2.STARTED.getKey())) {
                statusType = CourierLeg.Status2.STARTED;
            } else if (Intrinsics.areEqual(this.status, CourierLeg.Status2.ON_HOLD.getKey())) {
                statusType = CourierLeg.Status2.ON_HOLD;
            } else if (Intrinsics.areEqual(this.status, CourierLeg.Status2.COMPLETED.getKey())) {
                statusType = CourierLeg.Status2.COMPLETED;
            } else {
                if (!Intrinsics.areEqual(this.status, CourierLeg.Status2.CANCELLED.getKey())) {
                    throw new IllegalArgumentException("Invalid status " + this.status);
                }

                statusType = CourierLeg.Status2.CANCELLED;
            }

            return statusType;
        }

        /**
         * distance holds meters, so 2500.0 becomes 2.5; the float literal widens to exactly
         * 1000.0.
         */
        public final double getDistanceInKm() {
            return this.distance / (double)1000.0F;
        }

        /**
         * Unlike getStatusType this never throws: a null or unknown status simply gives false.
         */
        public final boolean isOnHold() {
            return Intrinsics.areEqual(this.status, CourierLeg.Status2.ON_HOLD.getKey());
        }

    /**
     * The owner flag is a nullable Boolean; null counts as not confirmed, so only an explicit true
     * returns true.
     */
    public final boolean isLocationConfirmed() {
        Boolean confirmed = this.location.getIsOwner();
        return confirmed != null ? confirmed : false;
    }

    /**
     * Compares partnerType with the "external" key; null, "internal" or any other string gives
     * false.
     */
    public final boolean isExternal() {
            return Intrinsics.areEqual(this.partnerType, PartnerType.EXTERNAL.getKey());
        }

    // Each set bit in mask keeps the leg's current value for the matching argument
    public static CourierLeg copyWithDefaults( CourierLeg courierLeg,
                                               String orderId, String routeId, String status,
                                              CourierLocation location, String trackingId, String type,
                                               String description, String referenceId, String partnerType, double amountToCollect,
                                               double distance, double driverIncome, ShipmentPriceBreakdown shipmentPriceBreakDown,
                                              int mask, Object marker) {
        // Bits follow constructor argument order, 1 for orderId up to 4096 for
        // shipmentPriceBreakDown; e.g. mask 4|8 = 12 keeps status and location from the leg and
        // takes every other value from the arguments, and mask 8191 returns a leg equal to the
        // original. The marker is never read.
        if ((mask & 1) != 0) {
            orderId = courierLeg.orderId;
        }

        if ((mask & 2) != 0) {
            routeId = courierLeg.routeId;
        }

        if ((mask & 4) != 0) {
            status = courierLeg.status;
        }

        if ((mask & 8) != 0) {
            location = courierLeg.location;
        }

        if ((mask & 16) != 0) {
            trackingId = courierLeg.trackingId;
        }

        if ((mask & 32) != 0) {
            type = courierLeg.type;
        }

        if ((mask & 64) != 0) {
            description = courierLeg.description;
        }

        if ((mask & 128) != 0) {
            referenceId = courierLeg.referenceId;
        }

        if ((mask & 256) != 0) {
            partnerType = courierLeg.partnerType;
        }

         if ((mask & 512) != 0) {
             amountToCollect = courierLeg.amountToCollect;
        }

        if ((mask & 1024) != 0) {
            distance = courierLeg.distance;
        }

        if ((mask & 2048) != 0) {
            driverIncome = courierLeg.driverIncome;
        }

        if ((mask & 4096) != 0) {
            shipmentPriceBreakDown = courierLeg.shipmentPriceBreakDown;
        }


        // Goes through copy, so the result is a new instance even when every bit is set.
        return courierLeg.copy(orderId, routeId, status, location, trackingId, type, description, referenceId, partnerType, amountToCollect, distance, driverIncome, shipmentPriceBreakDown);
    }

    @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CourierLeg) {
                    CourierLeg leg = (CourierLeg)other;
                    // Doubles are compared with Double.compare, so NaN matches NaN while 0.0 and
                    // -0.0 differ; hashCode has to keep agreeing with this.
                    if (Intrinsics.areEqual(this.orderId, leg.orderId) && Intrinsics.areEqual(this.routeId, leg.routeId) && Intrinsics.areEqual(this.status, leg.status) && Intrinsics.areEqual(this.location, leg.location) && Intrinsics.areEqual(this.trackingId, leg.trackingId) && Intrinsics.areEqual(this.type, leg.type) && Intrinsics.areEqual(this.description, leg.description) && Intrinsics.areEqual(this.referenceId, leg.referenceId) && Intrinsics.areEqual(this.partnerType, leg.partnerType) && Double.compare(this.amountToCollect, leg.amountToCollect) == 0 && Double.compare(this.distance, leg.distance) == 0 && Double.compare(this.driverIncome, leg.driverIncome) == 0 && Intrinsics.areEqual(this.shipmentPriceBreakDown, leg.shipmentPriceBreakDown)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Folds the thirteen fields in constructor order as result*31 + fieldHash, with 0 for
            // null; e.g. two fields a then b give hash(a)*31 + hash(b), and the last field is
            // added without a further multiply.
            String value = this.orderId;
            int breakdownHash = 0;
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = this.routeId;
            int scaled = (value != null ? value.hashCode() : 0) + result;
            result = scaled * 31;
            value = this.status;
            result += value != null ? value.hashCode() : 0;
            scaled = result * 31;
            CourierLocation legLocation = this.location;
            result = scaled + (legLocation != null ? legLocation.hashCode() : 0);
            result *= 31;
            value = this.trackingId;
            result += value != null ? value.hashCode() : 0;
            result *= 31;
            value = this.type;
            result += value != null ? value.hashCode() : 0;
            result *= 31;
            value = this.description;
            result += value != null ? value.hashCode() : 0;
            result *= 31;
            value = this.referenceId;
            result += value != null ? value.hashCode() : 0;
            result *= 31;
            value = this.partnerType;
            // Doubles go through DoubleHasher.hashDouble; values equal under Double.compare need
            // equal results from it for the equals contract to hold.
            result = (result + (value != null ? value.hashCode() : 0)) * 31 + DoubleHasher.hashDouble(this.amountToCollect);
            result = result * 31 + DoubleHasher.hashDouble(this.distance);
            result = (result * 31 + DoubleHasher.hashDouble(this.driverIncome)) * 31;
            ShipmentPriceBreakdown breakdown = this.shipmentPriceBreakDown;
            if (breakdown != null) {
                breakdownHash = breakdown.hashCode();
            }

            return result + breakdownHash;
        }

        /**
         * Labels amountToCollect, distance and driverIncome as collectionAmount, distanceInMeters
         * and income, so the output uses those names rather than the field or JSON names.
         */
        public String toString() {
            return "CourierLeg(orderId=" + this.orderId + ", routeId=" + this.routeId + ", status=" + this.status + ", location=" + this.location + ", trackingId=" + this.trackingId + ", type=" + this.type + ", description=" + this.description + ", referenceId=" + this.referenceId + ", partnerType=" + this.partnerType + ", collectionAmount=" + this.amountToCollect + ", distanceInMeters=" + this.distance + ", income=" + this.driverIncome + ", shipmentPriceBreakDown=" + this.shipmentPriceBreakDown + ")";
        }


    /**
     * Builds a new leg from all thirteen arguments; copyWithDefaults is the path that fills
     * unchanged values from an existing leg.
     */
    public final CourierLeg copy(String orderId, String routeId, String status, CourierLocation location, String trackingId, String type, String description, String referenceId, String partnerType, double amountToCollect, double distance, double driverIncome, ShipmentPriceBreakdown shipmentPriceBreakDown) {
        return new CourierLeg(orderId, routeId, status, location, trackingId, type, description, referenceId, partnerType, amountToCollect, distance, driverIncome, shipmentPriceBreakDown);
    }

    /**
     * Each key is the exact status string the JSON carries; getStatusType and isOnHold match
     * against these keys, so renaming a key changes which legs parse.
     */
    public enum Status2 {
        CREATED("created"),
        STARTED("started"),
        ON_HOLD("on_hold"),
        COMPLETED("completed"),
        CANCELLED("cancelled");

        private final String key;

        Status2(String key) {
            this.key = key;
        }

        public final String getKey() {
            return this.key;
        }
    }

    /**
     * Keys are the lowercase partner strings that isExternal compares exactly.
     */
    public static enum PartnerType {
        INTERNAL("internal"),
        EXTERNAL("external");

        private final String key;

        private PartnerType(String key) {
            this.key = key;
        }

        public final String getKey() {
            return this.key;
        }
    }
}
