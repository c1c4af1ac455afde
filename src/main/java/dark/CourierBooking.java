/*
 * Holds a courier booking that Gson fills from JSON field names, and adapts it to the generic
 * Booking contract. Most overridden getters read from one of two legs in the activities list: the
 * first pickup leg and the first delivery leg. Those legs must exist before any such getter is
 * called. The raw status string drives both getDriverStatus and LegMapper.mapStatus, and for a
 * started booking both also check the pickup leg's own status. Money getters combine income with
 * the amounts the two legs collect, while copy produces a completed version and the Kotlin-style
 * data methods cover all thirteen fields.
 */
package dark;

import com.obvaria.driver.ulysses.driver.DriverStatus;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;
import java.lang.Integer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Binds Booking's type parameters to LegType and LegMapper, so builders and lifecycle states
 * handed back to shared booking code use this file's enum and mapper.
 */
public final class CourierBooking extends Booking<CourierBooking.LegType, CourierBooking.LegMapper> {
    @SerializedName("id")
    private final String bookingId;
    @SerializedName("payment_details")
    private final PaymentDetails paymentDetails;
    @SerializedName("driver_earning")
    private final DriverEarning earning;
    @SerializedName("badges")
    private final List<BadgeEntity> badges;
    @SerializedName("pricing_details")
    private final List<PaymentDetail> pricingDetails;
    @SerializedName("distance")
    private final double distance;
    @SerializedName("polyline")
    private final String polyline;
    @SerializedName("service_type")
    private final int serviceType;
    @SerializedName("driver_income")
    private final double income;
    /**
     * Raw status text as received; getDriverStatus, mapStatus and copy compare or set it against
     * BookingStatus texts such as "started", so any other value falls to AVAILABLE or UNKNOWN.
     */
    @SerializedName("status")
    private final String status;
    @SerializedName("disclaimers")
    private final List<PaymentDisclaimer> disclaimers;
    @SerializedName("surgeAttributes")
    private final SurgeAttributes surgeAttributes;
    /**
     * The trip's legs; the pickup and drop getters scan this list, so it needs at least one pickup
     * leg and one delivery leg.
     */
    @SerializedName("activities")
    private final List<CourierLeg> legs;

    public final DriverEarning getEarning() {
        return this.earning;
    }

    public final double getDistance2() {
        return this.distance;
    }

    public final double getIncome2() {
        return this.income;
    }

    public final List<CourierLeg> getLegs() {
        return this.legs;
    }

    /**
     * Stores every argument exactly as given, with no null or range checks.
     */
    public CourierBooking(String bookingId, String status, double distance, List<CourierLeg> legs, int serviceType, String polyline, double income, DriverEarning earning, SurgeAttributes surgeAttributes, PaymentDetails paymentDetails, List<PaymentDetail> pricingDetails, List<PaymentDisclaimer> disclaimers, List<BadgeEntity> badges) {
        this.bookingId = bookingId;
        this.status = status;
        this.distance = distance;
        this.legs = legs;
        this.serviceType = serviceType;
        this.polyline = polyline;
        this.income = income;
        this.earning = earning;
        this.surgeAttributes = surgeAttributes;
        this.paymentDetails = paymentDetails;
        this.pricingDetails = pricingDetails;
        this.disclaimers = disclaimers;
        this.badges = badges;
    }

    @Override
    public String getTitle() {
        // The title is the pickup leg's reference id, so this fails when no pickup leg exists.
        return getPickupLeg().getReferenceId();
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getId() {
        // Returns the raw status string; bookingId is read only by equals, hashCode, toString and
        // copy$default.
        return this.status;
    }

    @Override
    public LegMapper getBuilder() {
        // Each call builds a new LegMapper bound to this booking, so no mapper state is shared
        // between calls.
        return getLegMapper();
    }

    @Override
    public LatLng getDestination() {
        // The destination is the pickup leg's coordinates, while getOrigin uses the delivery
        // leg's.
        return getPickupLeg().getLatLng();
    }

    @Override
    public String getCustomerName() {
        return getPickupLeg().getLocation().getAddress();
    }

    @Override
    public String getTimestamp() {
        // Returns the pickup location's landmark text through the timestamp slot; getReference
        // does the same for the delivery location.
        return getPickupLeg().getLocation().getLandmark();
    }

    @Override
    public LatLng getOrigin() {
        return getDropLeg().getLatLng();
    }

    @Override
    public String getNote() {
        return getDropLeg().getLocation().getAddress();
    }

    @Override
    public String getNotes() {
        return "";
    }

    @Override
    public String getCustomerPhone() {
        return "";
    }

    @Override
    public String getReference() {
        return getDropLeg().getLocation().getLandmark();
    }

    @Override
    public CustomerDetails getVehicle() {
        CourierLeg pickupLeg = getPickupLeg();
        // Contact name and phone come from the pickup location; the third CustomerDetails argument
        // is always null here.
        return new CustomerDetails(pickupLeg.getLocation().getContactName(), pickupLeg.getLocation().getPhone(), null);
    }

    @Override
    public int getServiceType() {
        return this.serviceType;
    }

    public LegMapper getLegMapper() {
        return new LegMapper(this);
    }

    @Override
    public double getPrice() {
        // Returns the stored distance field, not a sum of leg amounts.
        return this.distance;
    }

    @Override
    public BookingPaymentType getPaymentMethod() {
        // Example: pickup collects 0 and drop collects 25000, so the sum 25000 is above 0 and the
        // result is CASH. When both collect 0, or the sum is negative, the result is GO_PAY.
        return getDistance() > ((double) 0) ? BookingPaymentType.CASH : BookingPaymentType.GO_PAY;
    }

    @Override
    public double getDistance() {
        // Adds the amounts to collect at the first pickup leg and the first delivery leg; no other
        // leg in the list is counted.
        return getPickupLeg().getAmountToCollect() + getDropLeg().getAmountToCollect();
    }

    @Override
    public double getDuration() {
        // Income minus the amounts to collect. For example, income 30000 with 25000 to collect
        // gives 5000, and the result goes negative when collection exceeds income.
        return this.income - getDistance();
    }

    @Override
    public double getFare() {
        return this.income;
    }

    @Override
    public List<PaymentDetail> getExtras() {
        return this.pricingDetails;
    }

    @Override
    public List<PaymentDisclaimer> getWaypoints() {
        return this.disclaimers;
    }

    @Override
    public PaymentDetails getPayment() {
        return this.paymentDetails;
    }

    /**
     * Returns the polyline field through the currency code slot.
     */
    @Override
    public String getCurrencyCode() {
        return this.polyline;
    }

    @Override
    public DriverStatus getDriverStatus() {
        // Maps the booking status onto the driver's progress; allocated or booked means heading to
        // pickup.
        String s = this.status;
        if (Intrinsics.areEqual((Object) s, (Object) BookingStatus.ALLOCATED.toString()) || Intrinsics.areEqual((Object) s, (Object) BookingStatus.BOOKED.toString())) {
            return DriverStatus.OTW_PICKUP;
        }
        // A started booking heads to drop-off only once the pickup leg itself reports "completed";
        // until then the driver is still going to pickup.
        if (Intrinsics.areEqual((Object) s, (Object) BookingStatus.STARTED.toString())) {
            if (Intrinsics.areEqual((Object) getPickupLeg().getStatus(), (Object) BookingStatus.COMPLETE.toString())) {
                return DriverStatus.OTW_DROP_OFF;
            }
            return DriverStatus.OTW_PICKUP;
        } else if (Intrinsics.areEqual((Object) s, (Object) BookingStatus.COMPLETE.toString()) || Intrinsics.areEqual((Object) s, (Object) BookingStatus.CANCELLED.toString())) {
            return DriverStatus.AVAILABLE;
        } else {
            return DriverStatus.AVAILABLE;
        }
    }

    @Override
    public boolean isCancellable() {
        // True only when build(), from the Booking base, yields CANCELLED or COMPLETE; each call
        // allocates a new two-item list for the check.
        return CollectionsKt.listOf(LegType.CANCELLED, LegType.COMPLETE).contains(build());
    }

    public final CourierLeg getDropLeg() {
        // Linear scan that keeps the first leg whose isDelivery is true; a null legs list throws
        // on the iterator call.
        Iterator it = this.legs.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((CourierLeg) obj).isDelivery()) {
                break;
            }
        }
        // When no leg matched, throwNpe raises a NullPointerException instead of returning null,
        // so callers never receive a null leg.
        if (obj == null) {
            Intrinsics.throwNpe();
        }
        return (CourierLeg) obj;
    }

    public final CourierLeg getPickupLeg() {
        // Same scan as getDropLeg but matching isPickup; getTitle, getDestination, getVehicle,
        // getDistance, getDriverStatus and mapStatus all rely on it.
        Iterator it = this.legs.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((CourierLeg) obj).isPickup()) {
                break;
            }
        }
        if (obj == null) {
            Intrinsics.throwNpe();
        }
        return (CourierLeg) obj;
    }

    // Copy of this booking with only the status set to "completed" (mask leaves bit 0x2 unset).
    @Override
    public Booking<LegType, LegMapper> copy() {
        // copy$default ignores every other argument here because its mask bit is set, so all other
        // fields, including the legs list, are passed by reference from this booking.
        return (Booking) copy$default(this, null, BookingStatus.COMPLETE.toString(), 0.0d, null, 0, null, 0.0d, null, null, null, null, null, null, 8189, null);
    }

    @Override
    public String toString() {
        return "CourierBooking(orderId=" + this.bookingId + ", status=" + this.status + ", distance=" + this.distance + ", courierLegs=" + this.legs + ", serviceType=" + this.serviceType + ", path=" + this.polyline + ", income=" + this.income + ", earning=" + this.earning + ", surgeAttributes=" + this.surgeAttributes + ", paymentDetails=" + this.paymentDetails + ", pricingDetails=" + this.pricingDetails + ", disclaimers=" + this.disclaimers + ", badges=" + this.badges + ")";
    }

    @Override
    public int hashCode() {
        String str = this.bookingId;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.status;
        // Folds the fields in the order equals compares them, with a multiplier of 31; null fields
        // count as 0 and doubles go through DoubleHasher.
        int hashCode2 = ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + DoubleHasher.hashDouble(this.distance);
        List<CourierLeg> list = this.legs;
        int hashCode3 = (((hashCode2 * 31) + (list != null ? list.hashCode() : 0)) * 31) + Integer.hashCode(this.serviceType);
        String str3 = this.polyline;
        int hashCode4 = ((hashCode3 * 31) + (str3 != null ? str3.hashCode() : 0)) * 31;
        hashCode = (hashCode4 + DoubleHasher.hashDouble(this.income)) * 31;
        DriverEarning driverEarning = this.earning;
        hashCode = (hashCode + (driverEarning != null ? driverEarning.hashCode() : 0)) * 31;
        SurgeAttributes surgeAttributes = this.surgeAttributes;
        hashCode = (hashCode + (surgeAttributes != null ? surgeAttributes.hashCode() : 0)) * 31;
        PaymentDetails paymentDetails = this.paymentDetails;
        hashCode = (hashCode + (paymentDetails != null ? paymentDetails.hashCode() : 0)) * 31;
        List<PaymentDetail> list2 = this.pricingDetails;
        hashCode = (hashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<PaymentDisclaimer> list3 = this.disclaimers;
        hashCode = (hashCode + (list3 != null ? list3.hashCode() : 0)) * 31;
        List<BadgeEntity> list4 = this.badges;
        return hashCode + (list4 != null ? list4.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CourierBooking) {
                CourierBooking courierBooking = (CourierBooking) obj;
                // Doubles are compared with Double.compare, so NaN equals NaN while 0.0 and -0.0
                // differ.
                if (Intrinsics.areEqual(this.bookingId, courierBooking.bookingId) && Intrinsics.areEqual(this.status, courierBooking.status) && Double.compare(this.distance, courierBooking.distance) == 0 && Intrinsics.areEqual(this.legs, courierBooking.legs)) {
                    int i = this.serviceType;
                    // Compares the remaining fields in the same order hashCode folds them; any
                    // mismatch reaches the false return below.
                    if ((i == courierBooking.serviceType) && Intrinsics.areEqual(this.polyline, courierBooking.polyline) && Double.compare(this.income, courierBooking.income) == 0 && Intrinsics.areEqual(this.earning, courierBooking.earning) && Intrinsics.areEqual(this.surgeAttributes, courierBooking.surgeAttributes) && Intrinsics.areEqual(this.paymentDetails, courierBooking.paymentDetails) && Intrinsics.areEqual(this.pricingDetails, courierBooking.pricingDetails) && Intrinsics.areEqual(this.disclaimers, courierBooking.disclaimers) && Intrinsics.areEqual(this.badges, courierBooking.badges)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Kotlin-style default-argument helper: when bit n of the mask is set (1 for bookingId up to
     * 4096 for badges), the nth parameter is replaced by this booking's value. Example: mask 9 (1
     * plus 8) keeps bookingId and legs and takes the other eleven values from the arguments.
     */
    public static CourierBooking copy$default(CourierBooking courierBooking, String str, String str2, double d, List list, int i, String str3, double d2, DriverEarning driverEarning, SurgeAttributes surgeAttributes, PaymentDetails paymentDetails, List list2, List list3, List list4, int i2, Object obj) {
        CourierBooking courierBooking2 = courierBooking;
        int i3 = i2;
        return courierBooking.copy((i3 & 1) != 0 ? courierBooking2.bookingId : str, (i3 & 2) != 0 ? courierBooking2.status : str2, (i3 & 4) != 0 ? courierBooking2.distance : d, (i3 & 8) != 0 ? courierBooking2.legs : list, (i3 & 16) != 0 ? courierBooking2.serviceType : i, (i3 & 32) != 0 ? courierBooking2.polyline : str3, (i3 & 64) != 0 ? courierBooking2.income : d2, (i3 & 128) != 0 ? courierBooking2.earning : driverEarning, (i3 & 256) != 0 ? courierBooking2.surgeAttributes : surgeAttributes, (i3 & 512) != 0 ? courierBooking2.paymentDetails : paymentDetails, (i3 & 1024) != 0 ? courierBooking2.pricingDetails : list2, (i3 & 2048) != 0 ? courierBooking2.disclaimers : list3, (i3 & 4096) != 0 ? courierBooking2.badges : list4);
    }

    public final CourierBooking copy(String str, String str2, double d, List<CourierLeg> list, int i, String str3, double d2, DriverEarning driverEarning, SurgeAttributes surgeAttributes, PaymentDetails paymentDetails, List<PaymentDetail> list2, List<PaymentDisclaimer> list3, List<BadgeEntity> list4) {
        // Builds a fresh instance from exactly the given values, with no defaults.
        return new CourierBooking(str, str2, d, list, i, str3, d2, driverEarning, surgeAttributes, paymentDetails, list2, list3, list4);
    }

    /**
     * Lower-case wire texts for booking status; toString returns them, so comparisons elsewhere
     * use toString rather than name().
     */
    public enum BookingStatus {
        BOOKED("booked"),
        ALLOCATED("allocated"),
        STARTED("started"),
        COMPLETE("completed"),
        CANCELLED("cancelled"),
        ON_HOLD("on_hold"),
        UNKNOWN("unknown");
        
        private final String rawStatus;

        private BookingStatus(String rawStatus) {
            this.rawStatus = rawStatus;
        }

        @Override
        public String toString() {
            return this.rawStatus;
        }
    }

    /**
     * Lifecycle states produced by LegMapper; isCancellable checks against two of them.
     */
    public enum LegType implements BookingModel {
        PICKUP,
        DROP_OFF,
        CANCELLED,
        COMPLETE,
        ON_HOLD,
        UNKNOWN
    }

    public static final class LegMapper implements BookingBuilder<LegType> {
        private final CourierBooking booking;

        public LegMapper(CourierBooking booking) {
            this.booking = booking;
        }

        @Override
        public LegType create(String str) {
            // Delegates to mapStatus, which reads the given string and, for "started", also checks
            // the bound booking's pickup leg.
            return mapStatus(str);
        }

        public LegType mapStatus(String status) {
            // Same branching as getDriverStatus but finer. Allocated or booked gives PICKUP, and
            // started gives DROP_OFF once the pickup leg is "completed", otherwise PICKUP.
            // Completed, on_hold and cancelled map to their own values, and anything else, null
            // included, maps to UNKNOWN. Example: "started" with a pickup leg status of
            // "completed" gives DROP_OFF.
            return Intrinsics.areEqual((Object) status, (Object) BookingStatus.ALLOCATED.toString()) || Intrinsics.areEqual((Object) status, (Object) BookingStatus.BOOKED.toString()) ? LegType.PICKUP : Intrinsics.areEqual((Object) status, (Object) BookingStatus.STARTED.toString()) ? Intrinsics.areEqual((Object) this.booking.getPickupLeg().getStatus(), (Object) BookingStatus.COMPLETE.toString()) ? LegType.DROP_OFF : LegType.PICKUP : Intrinsics.areEqual((Object) status, (Object) BookingStatus.COMPLETE.toString()) ? LegType.COMPLETE : Intrinsics.areEqual((Object) status, (Object) BookingStatus.ON_HOLD.toString()) ? LegType.ON_HOLD : Intrinsics.areEqual((Object) status, (Object) BookingStatus.CANCELLED.toString()) ? LegType.CANCELLED : LegType.UNKNOWN;
        }
    }
}
