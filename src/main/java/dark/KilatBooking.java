/*
 * Models a courier booking whose fields Gson fills from JSON keys, and adapts it to the Booking
 * contract mostly by reading its list of legs. The first pickup leg and the first delivery leg
 * supply coordinates, addresses, places and amounts to collect; those amounts then decide the
 * payment method and the remainder of the income. The raw status string is mapped to a
 * DriverStatus directly, and through BookingStateMapper to a BookingState that isCancellable
 * checks. Lookups by order id or reference id pick out single legs, and hasOnlyActiveLeg counts
 * unfinished drop-offs. The copy, equals, hashCode and toString members cover all thirteen fields.
 */
package dark;

import com.obvaria.driver.ulysses.driver.DriverStatus;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;

public final class KilatBooking extends Booking<KilatBooking.BookingState, KilatBooking.BookingStateMapper> {
    @SerializedName("id")
    private final String orderId;
    @SerializedName("status")
    private final String status;
    /**
     * The JSON "distance" value, read back by getDistance3 and getPrice; getDistance computes a
     * different sum from the legs.
     */
    @SerializedName("distance")
    private final double distance;
    /**
     * Holds both pickup and delivery legs from the JSON "activities" array. Every location,
     * address and amount getter needs at least one leg of the kind it scans for, or it throws.
     */
    @SerializedName("activities")
    private final List<CourierLeg> courierLegs;
    @SerializedName("service_type")
    private final int serviceType;
    /**
     * The JSON "polyline" value, which getCurrencyCode returns.
     */
    @SerializedName("polyline")
    private final String polyline;
    @SerializedName("driver_income")
    private final double driverIncome;
    @SerializedName("driver_earning")
    private final DriverEarning driverEarning;
    @SerializedName("surgeAttributes")
    private final SurgeAttributes surgeAttributes;
    @SerializedName("payment_details")
    private final PaymentDetails paymentDetails;
    @SerializedName("pricing_details")
    private final List<PaymentDetail> pricingDetails;
    @SerializedName("disclaimers")
    private final List<PaymentDisclaimer> disclaimers;
    @SerializedName("badges")
    private final List<BadgeEntity> badges;

    /**
     * Each call makes a new mapper bound to this booking; no mapper is cached.
     */
    @Override
    public KilatBooking.BookingStateMapper getBuilder() {
        return createStateMapper();
    }

    public final double getDistance3() {
        return this.distance;
    }

    public final List<CourierLeg> getCourierLegs() {
        return this.courierLegs;
    }

    public final double getIncome() {
        return this.driverIncome;
    }

    public final DriverEarning getEarning() {
        return this.driverEarning;
    }

    public KilatBooking(String orderId, String status, double distance, List<CourierLeg> courierLegs, int serviceType, String polyline, double driverIncome, DriverEarning driverEarning, SurgeAttributes surgeAttributes, PaymentDetails paymentDetails, List<PaymentDetail> pricingDetails, List<PaymentDisclaimer> disclaimers, List<BadgeEntity> badges) {
        super();
        this.orderId = orderId;
        this.status = status;
        this.distance = distance;
        this.courierLegs = courierLegs;
        this.serviceType = serviceType;
        this.polyline = polyline;
        this.driverIncome = driverIncome;
        this.driverEarning = driverEarning;
        this.surgeAttributes = surgeAttributes;
        this.paymentDetails = paymentDetails;
        this.pricingDetails = pricingDetails;
        this.disclaimers = disclaimers;
        this.badges = badges;
    }

    /**
     * Returns the order id field, while getId below returns the raw status string.
     */
    @Override
    public String getTitle() {
        return orderId;
    }

    @Override
    public String getId() {
        return status;
    }

    /**
     * Taken from the first pickup leg, so it throws a NullPointerException when no pickup leg
     * exists; the same holds for every getter that calls findPickupLeg.
     */
    @Override
    public LatLng getDestination() {
        return findPickupLeg().getLatLng();
    }

    @Override
    public String getTimestamp() {
        return findPickupLeg().getLocation().getAddressName();
    }

    @Override
    public String getCustomerName() {
        return findPickupLeg().getLocation().getAddress();
    }

    /**
     * Mask 8189 is 13 set bits minus bit 2, so every field is kept except status, which becomes
     * "completed". The result is a completed copy of this booking.
     */
    @Override
    public Booking<BookingState, KilatBooking.BookingStateMapper> copy() {
        return (Booking) copy$default(this, null, BookingStatus.COMPLETE.toString(), 0.0, null, 0, null, 0.0, null, null, null, null, null, null, 8189, null);
    }

    /**
     * Origin, reference and note all come from the first delivery leg and throw when there is
     * none.
     */
    @Override
    public LatLng getOrigin() {
        return findDropOffLeg().getLatLng();
    }

    @Override
    public String getReference() {
        return findDropOffLeg().getLocation().getAddressName();
    }

    @Override
    public String getNote() {
        return findDropOffLeg().getLocation().getAddress();
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getNotes() {
        return "";
    }

    /**
     * Converts the first pickup leg with toPlace into the returned CustomerDetails.
     */
    @Override
    public CustomerDetails getVehicle() {
        return findPickupLeg().toPlace();
    }

    @Override
    public PaymentDetails getPayment() {
        return paymentDetails;
    }

    @Override
    public int getServiceType() {
        return serviceType;
    }

    @Override
    public String getCustomerPhone() {
        return "";
    }

    public KilatBooking.BookingStateMapper createStateMapper() {
        return new KilatBooking.BookingStateMapper(this);
    }

    @Override
    public double getPrice() {
        return distance;
    }

    /**
     * Cash applies when any amount must be collected; for example, a 0.0 collect sum gives GO_PAY
     * and 15000.0 gives CASH.
     */
    @Override
    public BookingPaymentType getPaymentMethod() {
        return getDistance() > 0.0 ? BookingPaymentType.CASH : BookingPaymentType.GO_PAY;
    }

    /**
     * Sums the amounts to collect at the first pickup and first delivery legs, so extra legs of
     * either kind are not counted.
     */
    @Override
    public double getDistance() {
        return findPickupLeg().getAmountToCollect() + findDropOffLeg().getAmountToCollect();
    }

    /**
     * Income minus the amount to collect; income 20000.0 and collect 15000.0 give 5000.0, and the
     * result is negative when collection exceeds income.
     */
    @Override
    public double getDuration() {
        return driverIncome - getDistance();
    }

    @Override
    public double getFare() {
        return driverIncome;
    }

    @Override
    public List<PaymentDetail> getExtras() {
        return pricingDetails;
    }

    @Override
    public List<PaymentDisclaimer> getWaypoints() {
        return disclaimers;
    }

    @Override
    public String getCurrencyCode() {
        return polyline;
    }

    /**
     * "allocated" and "booked" mean heading to pickup. "started" means heading to drop-off only
     * once the pickup leg's status equals "completed", and heading to pickup before that. Every
     * other status, null included, gives AVAILABLE.
     */
    @Override
    public DriverStatus getDriverStatus() {
        return Intrinsics.areEqual(status, BookingStatus.ALLOCATED.toString()) ? DriverStatus.OTW_PICKUP : (Intrinsics.areEqual(status, BookingStatus.BOOKED.toString()) ? DriverStatus.OTW_PICKUP : (Intrinsics.areEqual(status, BookingStatus.STARTED.toString()) ? (Intrinsics.areEqual(findPickupLeg().getStatus(), BookingStatus.COMPLETE.toString()) ? DriverStatus.OTW_DROP_OFF : DriverStatus.OTW_PICKUP) : (Intrinsics.areEqual(status, BookingStatus.COMPLETE.toString()) || Intrinsics.areEqual(status, BookingStatus.CANCELLED.toString()) ? DriverStatus.AVAILABLE : DriverStatus.AVAILABLE)));
    }

    /**
     * True when the state from build() is CANCELLED, COMPLETE or UNKNOWN, and false for STARTED,
     * DROP_OFF and ON_HOLD.
     */
    @Override
    public boolean isCancellable() {
        return CollectionsKt.listOf(new BookingState[]{BookingState.CANCELLED, BookingState.COMPLETE, BookingState.UNKNOWN}).contains(this.build());
    }

    /**
     * Returns the first leg, in list order, whose isDelivery is true. Intrinsics.throwNpe raises a
     * NullPointerException when the list has no such leg or is empty, so callers never see null.
     */
    public final CourierLeg findDropOffLeg() {
        Iterator iterator = ((Iterable) courierLegs).iterator();
        Object leg;
        do {
            if (!iterator.hasNext()) {
                leg = null;
                break;
            }

            leg = iterator.next();
        } while (!((CourierLeg) leg).isDelivery());
        if (leg == null) {
            Intrinsics.throwNpe();
        }
        return (CourierLeg) leg;
    }

    /**
     * Returns the first leg whose isPickup is true, in the same way as findDropOffLeg, and throws
     * when none exists.
     */
    public final CourierLeg findPickupLeg() {
        Iterator iterator = ((Iterable) courierLegs).iterator();
        Object leg;
        do {
            if (!iterator.hasNext()) {
                leg = null;
                break;
            }

            leg = iterator.next();
        } while (!((CourierLeg) leg).isPickup());
        if (leg == null) {
            Intrinsics.throwNpe();
        }
        return (CourierLeg) leg;
    }

    /**
     * Integer division counts pickup/drop-off pairs: 4 legs give 2, and 5 legs also give 2.
     */
    public final int getLegCount() {
        return courierLegs.size() / 2;
    }

    /**
     * Returns the first leg of any kind whose order id equals the argument, or null.
     * Intrinsics.areEqual is null-safe, so a null argument matches a leg whose order id is null.
     */
    public final CourierLeg findLegByType(String orderId) {
        Iterable legs = courierLegs;
        Object leg;
        Iterator iterator = legs.iterator();

        do {
            if (!iterator.hasNext()) {
                leg = null;
                break;
            }

            leg = iterator.next();
        } while (!Intrinsics.areEqual(((CourierLeg) leg).getOrderId(), orderId));

        return (CourierLeg) leg;
    }

    /**
     * Bit 1 of the mask resets orderId to null and bit 2 resets documentId, before delegating.
     */
    public static CourierLeg findLegMatching$default(KilatBooking booking, String orderId, String documentId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            orderId = null;
        }

        if ((mask & 2) != 0) {
            documentId = null;
        }

        return booking.findLegMatching(orderId, documentId);
    }

    /**
     * First copies the pickup legs, keeping list order, into a new list. It then returns the first
     * one whose order id equals orderId or whose reference id equals documentId, or null if none
     * does. Because areEqual treats two nulls as equal, a null argument matches any pickup leg
     * whose matching field is also null.
     */
    public final CourierLeg findLegMatching(String orderId, String documentId) {
        Iterable legs = courierLegs;
        Collection pickupLegs = (Collection) (new ArrayList());
        Iterator legIterator = legs.iterator();

        while (true) {
            Object element;
            do {
                if (!legIterator.hasNext()) {
                    Object leg;
                    Iterator pickupIterator = ((Iterable) ((List) pickupLegs)).iterator();
                    do {
                        if (!pickupIterator.hasNext()) {
                            leg = null;
                            break;
                        }

                        leg = pickupIterator.next();
                    } while (!(Intrinsics.areEqual(((CourierLeg) leg).getOrderId(), orderId) || Intrinsics.areEqual(((CourierLeg) leg).getReferenceId(), documentId)));

                    return (CourierLeg) leg;
                }

                element = legIterator.next();
            } while (!((CourierLeg) element).isPickup());

            pickupLegs.add(element);
        }
    }

    /**
     * Same mask handling as findLegMatching$default, but it delegates to the delivery-leg search.
     */
    public static CourierLeg findDropLegMatching$default(KilatBooking booking, String orderId, String documentId, int mask, Object marker) {
        if ((mask & 1) != 0) {
            orderId = null;
        }

        if ((mask & 2) != 0) {
            documentId = null;
        }

        return booking.findDropLegMatching(orderId, documentId);
    }

    /**
     * Does the same as findLegMatching but over delivery legs only: first match on order id or
     * reference id, or null.
     */
    public final CourierLeg findDropLegMatching(String orderId, String documentId) {
        Iterable legs = courierLegs;
        Collection dropLegs = (Collection) (new ArrayList());
        Iterator legIterator = legs.iterator();

        while (true) {
            Object element;
            do {
                if (!legIterator.hasNext()) {
                    Object leg;
                    Iterator dropIterator = ((Iterable) ((List) dropLegs)).iterator();
                    do {
                        if (!dropIterator.hasNext()) {
                            leg = null;
                            break;
                        }

                        leg = dropIterator.next();
                    } while (!(Intrinsics.areEqual(((CourierLeg) leg).getOrderId(), orderId) || Intrinsics.areEqual(((CourierLeg) leg).getReferenceId(), documentId)));

                    return (CourierLeg) leg;
                }

                element = legIterator.next();
            } while (!((CourierLeg) element).isDelivery());

            dropLegs.add(element);
        }
    }

    /**
     * Mask 2 nulls the document id, so a drop leg whose reference id is null also matches here.
     * The matched leg's on-hold flag decides whether on-hold drop-offs take part in the count.
     */
    public final boolean hasOnlyActiveLeg(String orderId) {
        CourierLeg matchingLeg = findDropLegMatching$default(this, orderId, null, 2, null);
        boolean onHoldCounts = matchingLeg != null ? matchingLeg.isOnHold() : false;
        List<CourierLeg> activeDropLegs = new ArrayList<>();

        for (CourierLeg leg : courierLegs) {
            // On-hold drop-offs only count as active when the matching drop-off is itself on hold.
            boolean active = leg.isDelivery()
                    && leg.getStatusType() != CourierLeg.Status2.COMPLETED
                    && leg.getStatusType() != CourierLeg.Status2.CANCELLED
                    && (onHoldCounts || leg.getStatusType() != CourierLeg.Status2.ON_HOLD);
            if (active) {
                activeDropLegs.add(leg);
            }
        }

        // Example: drop legs A active, B completed and C on hold. For A, C is skipped because A is
        // not on hold, so only A remains and the result is true. For C, both A and C count, so the
        // result is false.
        return activeDropLegs.size() == 1 && Intrinsics.areEqual(activeDropLegs.get(0).getOrderId(), orderId);
    }

    /**
     * The answer comes from ServiceType.Companion.isTruckType applied to the raw service type.
     */
    public final boolean isExpressService() {
        return ServiceType.Companion.isTruckType(serviceType);
    }

    /**
     * Each mask bit 1<<i, counted in constructor parameter order, replaces argument i with this
     * booking's field; for example, mask 3 keeps the order id and status and takes everything else
     * from the arguments.
     */
    public static KilatBooking copy$default(KilatBooking booking, String orderId, String status, double distance, List courierLegs, int serviceType, String polyline, double driverIncome, DriverEarning driverEarning, SurgeAttributes surgeAttributes, PaymentDetails paymentDetails, List pricingDetails, List disclaimers, List badges, int mask, Object marker) {
        if ((mask & 1) != 0) {
            orderId = booking.orderId;
        }

        if ((mask & 2) != 0) {
            status = booking.status;
        }

        if ((mask & 4) != 0) {
            distance = booking.distance;
        }

        if ((mask & 8) != 0) {
            courierLegs = booking.courierLegs;
        }

        if ((mask & 16) != 0) {
            serviceType = booking.serviceType;
        }

        if ((mask & 32) != 0) {
            polyline = booking.polyline;
        }

        if ((mask & 64) != 0) {
            driverIncome = booking.driverIncome;
        }

        if ((mask & 128) != 0) {
            driverEarning = booking.driverEarning;
        }

        if ((mask & 256) != 0) {
            surgeAttributes = booking.surgeAttributes;
        }

        if ((mask & 512) != 0) {
            paymentDetails = booking.paymentDetails;
        }

        if ((mask & 1024) != 0) {
            pricingDetails = booking.pricingDetails;
        }

        if ((mask & 2048) != 0) {
            disclaimers = booking.disclaimers;
        }

        if ((mask & 4096) != 0) {
            badges = booking.badges;
        }

        return booking.copy(orderId, status, distance, courierLegs, serviceType, polyline, driverIncome, driverEarning, surgeAttributes, paymentDetails, pricingDetails, disclaimers, badges);
    }

    /**
     * Compares all thirteen fields. Double.compare makes NaN equal to NaN but tells 0.0 apart from
     * -0.0.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof KilatBooking) {
                KilatBooking booking = (KilatBooking) other;
                if (Intrinsics.areEqual(this.orderId, booking.orderId) && Intrinsics.areEqual(this.status, booking.status) && Double.compare(this.distance, booking.distance) == 0 && Intrinsics.areEqual(this.courierLegs, booking.courierLegs) && this.serviceType == booking.serviceType && Intrinsics.areEqual(this.polyline, booking.polyline) && Double.compare(this.driverIncome, booking.driverIncome) == 0 && Intrinsics.areEqual(this.driverEarning, booking.driverEarning) && Intrinsics.areEqual(this.surgeAttributes, booking.surgeAttributes) && Intrinsics.areEqual(this.paymentDetails, booking.paymentDetails) && Intrinsics.areEqual(this.pricingDetails, booking.pricingDetails) && Intrinsics.areEqual(this.disclaimers, booking.disclaimers) && Intrinsics.areEqual(this.badges, booking.badges)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Folds the fields in declaration order with multiplier 31, with null fields adding 0, so it
     * agrees with equals.
     */
    @Override
    public int hashCode() {
        int result = (this.orderId != null ? this.orderId.hashCode() : 0) * 31;
        result = ((result + (this.status != null ? this.status.hashCode() : 0)) * 31 + DoubleHasher.hashDouble(this.distance)) * 31;
        result = ((result + (this.courierLegs != null ? this.courierLegs.hashCode() : 0)) * 31 + Integer.hashCode(this.serviceType)) * 31;
        result = ((result + (this.polyline != null ? this.polyline.hashCode() : 0)) * 31 + DoubleHasher.hashDouble(this.driverIncome)) * 31;
        result = (result + (this.driverEarning != null ? this.driverEarning.hashCode() : 0)) * 31;
        result = (result + (this.surgeAttributes != null ? this.surgeAttributes.hashCode() : 0)) * 31;
        result = (result + (this.paymentDetails != null ? this.paymentDetails.hashCode() : 0)) * 31;
        result = (result + (this.pricingDetails != null ? this.pricingDetails.hashCode() : 0)) * 31;
        result = (result + (this.disclaimers != null ? this.disclaimers.hashCode() : 0)) * 31;
        return result + (this.badges != null ? this.badges.hashCode() : 0);
    }

    /**
     * The fields polyline, driverIncome and driverEarning appear under the labels path, income and
     * earning.
     */
    @Override
    public String toString() {
        return "KilatBooking(orderId=" + this.orderId + ", status=" + this.status + ", distance=" + this.distance + ", courierLegs=" + this.courierLegs + ", serviceType=" + this.serviceType + ", path=" + this.polyline + ", income=" + this.driverIncome + ", earning=" + this.driverEarning + ", surgeAttributes=" + this.surgeAttributes + ", paymentDetails=" + this.paymentDetails + ", pricingDetails=" + this.pricingDetails + ", disclaimers=" + this.disclaimers + ", badges=" + this.badges + ")";
    }

    public final KilatBooking copy(String orderId, String status, double distance, List<CourierLeg> courierLegs, int serviceType, String polyline, double driverIncome, DriverEarning driverEarning, SurgeAttributes surgeAttributes, PaymentDetails paymentDetails, List<PaymentDetail> pricingDetails, List<PaymentDisclaimer> disclaimers, List<BadgeEntity> badges) {
        return new KilatBooking(orderId, status, distance, courierLegs, serviceType, polyline, driverIncome, driverEarning, surgeAttributes, paymentDetails, pricingDetails, disclaimers, badges);
    }

    /**
     * Each constant's toString gives the lowercase wire string that the status field and the leg
     * statuses are compared with. COMPLETE uses "completed", not "complete".
     */
    public static enum BookingStatus {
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
     * The states that BookingStateMapper produces from the raw status string.
     */
    public static enum BookingState implements Booking.BookingModel {
        STARTED,
        CANCELLED,
        DROP_OFF,
        COMPLETE,
        ON_HOLD,
        UNKNOWN
    }

    /**
     * Turns a raw status string into a BookingState for the Booking builder contract.
     */
    public static final class BookingStateMapper implements Booking.BookingBuilder<BookingState> {
        private final KilatBooking booking;

        @Override
        public KilatBooking.BookingState create(String status) {
            return toBookingState(status);
        }

        /**
         * "allocated", "booked" and "started" all collapse to STARTED. "completed", "on_hold" and
         * "cancelled" map to their own states. Any other string, or null, gives UNKNOWN.
         */
        public KilatBooking.BookingState toBookingState(String status) {
            return Intrinsics.areEqual(status, BookingStatus.ALLOCATED.toString()) || Intrinsics.areEqual(status, BookingStatus.BOOKED.toString()) || Intrinsics.areEqual(status, BookingStatus.STARTED.toString()) ? KilatBooking.BookingState.STARTED : (Intrinsics.areEqual(status, BookingStatus.COMPLETE.toString()) ? KilatBooking.BookingState.COMPLETE : (Intrinsics.areEqual(status, BookingStatus.ON_HOLD.toString()) ? KilatBooking.BookingState.ON_HOLD : (Intrinsics.areEqual(status, BookingStatus.CANCELLED.toString()) ? KilatBooking.BookingState.CANCELLED : KilatBooking.BookingState.UNKNOWN)));
        }

        public BookingStateMapper(KilatBooking booking) {
            this.booking = booking;
        }
    }
}
