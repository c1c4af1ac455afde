/*
 * Holds one transport booking as decoded from JSON, with each field bound to a wire key through
 * Gson's SerializedName, and exposes it to the generic Booking contract through overridden
 * accessors. The raw status string is the state that drives both getDriverStatus and
 * StageResolver, and each compares it against the lowercase wire strings of BookingStatus.
 * Waypoint helpers number, count, look up and join the optional stop list, and each handles a null
 * list without throwing. copyWith, copyWithDefaults and copy build modified bookings, while
 * equals, hashCode and toString cover every constructor field but leave out shortBookingId.
 */
package dark;

import com.obvaria.driver.ulysses.driver.DriverStatus;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import java.lang.Double;
import java.lang.Integer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * The class is final, so the instanceof test in equals can never match a subclass carrying extra
 * state, and the copy helpers can rely on exactly these fields.
 */
public final class TransportBooking extends Booking<TransportBooking.BookingStage, TransportBooking.StageResolver> {

    /**
     * Each SerializedName gives the JSON key Gson reads into the field below it. A Java field can
     * be renamed freely, but changing a key string changes which JSON value lands in that field.
     */
    @SerializedName("customer")
    private final CustomerDetails customerDetails;
    /**
     * Raw status text such as "booked" or "completed". getDriverStatus and StageResolver match it
     * case-sensitively against BookingStatus strings, so any other spelling falls through to their
     * default branches.
     */
    @SerializedName("status")
    private final String status;
    @SerializedName("order_number")
    private final String orderNumber;
    @SerializedName("service_type")
    private final int serviceType;
    @SerializedName("route_polyline")
    private final String routePolyline;
    @SerializedName("created_at")
    private final String createdAt;
    @SerializedName("total_distance_in_kms")
    private final double distanceInKms;
    @SerializedName("payment_type")
    private final int paymentType;
    @SerializedName("origin_name")
    public final String originName;
    @SerializedName("origin_address")
    public final String originAddress;
    /**
     * Coordinates are kept as text and are parsed by Double.parseDouble only when a LatLng is
     * built. A null value therefore throws NullPointerException, and non-numeric text throws
     * NumberFormatException, at that call rather than during decoding.
     */
    @SerializedName("origin_latitude")
    private final String originLatitude;
    @SerializedName("origin_longitude")
    private final String originLongitude;
    @SerializedName("origin_note")
    public final String originNote;
    @SerializedName(value = "origin_pickup_point_name")
    public final String originPickupPointName;
    @SerializedName(value = "origin_pickup_image_url")
    public final String originPickupImageUrl;
    /**
     * This is the only non-final field. copyWithDefaults assigns it after construction, because no
     * constructor argument carries it.
     */
    @SerializedName("short_booking_id")
    private String shortBookingId;
    @SerializedName("destination_name")
    public final String destinationName;
    @SerializedName("destination_address")
    public final String destinationAddress;
    @SerializedName("destination_latitude")
    private final String destinationLatitude;
    @SerializedName(value = "destination_longitude")
    private final String destinationLongitude;
    @SerializedName("destination_note")
    public final String destinationNote;
    @SerializedName("total_fare_to_be_paid_by_customer")
    private final double farePaidByCustomer;
    @SerializedName("total_fare_to_be_paid_by_customer_in_cash")
    private final double farePaidByCustomerInCash;
    @SerializedName("total_fare_to_be_paid_to_driver_in_cash")
    private final double amountToBePaidToDriverInCash;
    @SerializedName("total_fare_to_be_paid_to_driver_in_credit")
    private final double amountToBePaidToDriverInCredit;
    @SerializedName("total_fare_to_be_paid_to_driver")
    private final double amountToBePaidToDriver;
    @SerializedName(value = "final_total_without_surge")
    private final double finalTotalWithoutSurge;
    @SerializedName(value = "dynamic_surge")
    private final int dynamicSurge;
    @SerializedName(value = "payment_details")
    private final PaymentDetails paymentDetails;
    /**
     * May be null. Every waypoint helper below checks for null before touching it, and
     * indexWaypoints writes stop numbers into these same element objects.
     */
    @SerializedName(value = "waypoints")
    private final List<WayPoint> waypoints;
    @SerializedName("outstanding_balance_amount")
    private final double outstandingBalanceAmount;
    @SerializedName("pricing_details")
    private final List<PaymentDetail> pricingDetails;
    @SerializedName("disclaimers")
    private final List<PaymentDisclaimer> disclaimers;
    @SerializedName(value = "badges")
    private final List<BadgeEntity> badges;

    /**
     * Returns the same kind of resolver as getStageResolver, which builds a new one on every call.
     */
    @Override
    public StageResolver getBuilder() {
        return getStageResolver();
    }

    public final CustomerDetails getCustomerDetails() {
        return this.customerDetails;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final String getStatus() {
        return this.status;
    }

    public final double getDistanceInKms() {
        return this.distanceInKms;
    }

    public final int getPaymentType() {
        return this.paymentType;
    }

    public final double getAmountToBePaidToDriverInCash() {
        return this.amountToBePaidToDriverInCash;
    }

    public final double getAmountToBePaidToDriverInCredit() {
        return this.amountToBePaidToDriverInCredit;
    }

    public final double getAmountToBePaidToDriver() {
        return this.amountToBePaidToDriver;
    }

    public final double getOutstandingBalanceAmount() {
        return this.outstandingBalanceAmount;
    }

    /**
     * Stores each argument as given, with no validation or defaulting. Lists are kept by
     * reference, and null is accepted for every object parameter. shortBookingId is left unset
     * here.
     */
    public TransportBooking(
            final CustomerDetails customerDetails,
            final String status,
            final String orderNumber,
            final int serviceType,
            final String routePolyline,
            final String createdAt,
            final double distanceInKms,
            final int paymentType,
            final String originName,
            final String originAddress,
            final String originLatitude,
            final String originLongitude,
            final String originNote,
            final String originPickupPointName,
            final String originPickupImageUrl,
            final String destinationName,
            final String destinationAddress,
            final String destinationLatitude,
            final String destinationLongitude,
            final String destinationNote,
            final double farePaidByCustomer,
            final double farePaidByCustomerInCash,
            final double amountToBePaidToDriverInCash,
            final double amountToBePaidToDriverInCredit,
            final double amountToBePaidToDriver,
            final double finalTotalWithoutSurge,
            final int dynamicSurge,
            final PaymentDetails paymentDetails,
            final List<WayPoint> waypoints,
            final double outstandingBalanceAmount,
            final List<PaymentDetail> pricingDetails,
            final List<PaymentDisclaimer> disclaimers,
            final List<BadgeEntity> badges) {
        super();
        this.customerDetails = customerDetails;
        this.status = status;
        this.orderNumber = orderNumber;
        this.serviceType = serviceType;
        this.routePolyline = routePolyline;
        this.createdAt = createdAt;
        this.distanceInKms = distanceInKms;
        this.paymentType = paymentType;
        this.originName = originName;
        this.originAddress = originAddress;
        this.originLatitude = originLatitude;
        this.originLongitude = originLongitude;
        this.originNote = originNote;
        this.originPickupPointName = originPickupPointName;
        this.originPickupImageUrl = originPickupImageUrl;
        this.destinationName = destinationName;
        this.destinationAddress = destinationAddress;
        this.destinationLatitude = destinationLatitude;
        this.destinationLongitude = destinationLongitude;
        this.destinationNote = destinationNote;
        this.farePaidByCustomer = farePaidByCustomer;
        this.farePaidByCustomerInCash = farePaidByCustomerInCash;
        this.amountToBePaidToDriverInCash = amountToBePaidToDriverInCash;
        this.amountToBePaidToDriverInCredit = amountToBePaidToDriverInCredit;
        this.amountToBePaidToDriver = amountToBePaidToDriver;
        this.finalTotalWithoutSurge = finalTotalWithoutSurge;
        this.dynamicSurge = dynamicSurge;
        this.paymentDetails = paymentDetails;
        this.waypoints = waypoints;
        this.outstandingBalanceAmount = outstandingBalanceAmount;
        this.pricingDetails = pricingDetails;
        this.disclaimers = disclaimers;
        this.badges = badges;
    }

    @Override
    public LatLng getDestination() {
        double latitude = Double.parseDouble(this.originLatitude);
        double longitude = Double.parseDouble(this.originLongitude);
        return new LatLng(latitude, longitude);
    }

    @Override
    public String getCustomerPhone() {
        return this.originName;
    }

    @Override
    public String getCustomerName() {
        return this.originAddress;
    }

    @Override
    public String getTimestamp() {
        return this.originNote;
    }

    @Override
    public LatLng getOrigin() {
        double latitude = Double.parseDouble(this.destinationLatitude);
        double longitude = Double.parseDouble(this.destinationLongitude);
        return new LatLng(latitude, longitude);
    }

    @Override
    public String getNotes() {
        return this.destinationName;
    }

    @Override
    public String getNote() {
        return this.destinationAddress;
    }

    @Override
    public String getReference() {
        return this.destinationNote;
    }

    @Override
    public CustomerDetails getVehicle() {
        return this.customerDetails;
    }

    @Override
    public String getTitle() {
        return this.orderNumber;
    }

    @Override
    public int getServiceType() {
        return this.serviceType;
    }

    @Override
    public String getId() {
        return this.status;
    }

    @Override
    public BookingPaymentType getPaymentMethod() {
        // Converts the stored integer code through BookingPaymentType's companion on every call;
        // the result is not cached.
        return BookingPaymentType.Companion.fromCode(this.paymentType);
    }

    @Override
    public double getDistance() {
        return this.amountToBePaidToDriverInCash;
    }

    @Override
    public double getDuration() {
        return this.amountToBePaidToDriverInCredit;
    }

    @Override
    public double getFare() {
        return this.amountToBePaidToDriver;
    }

    @Override
    public List<PaymentDetail> getExtras() {
        return this.pricingDetails;
    }

    @Override
    public List<PaymentDisclaimer> getWaypoints() {
        return this.disclaimers;
    }

    /**
     * StageResolver has no fields, so a fresh instance per call shares no state between callers
     * and behaves the same as any other instance.
     */
    public StageResolver getStageResolver() {
        return new StageResolver();
    }

    @Override
    public PaymentDetails getPayment() {
        return this.paymentDetails;
    }

    @Override
    public String getDescription() {
        return this.createdAt;
    }

    @Override
    public String getCurrencyCode() {
        return this.routePolyline;
    }

    @Override
    public DriverStatus getDriverStatus() {
        // Groups raw statuses into three driver states, checked in order. "booked", "confirmed"
        // and "driver_arrived" give OTW_PICKUP. "completed" and "cancelled" give AVAILABLE.
        // "started", "meter_amount_accepted" and "drop_off_complete" give OTW_DROP_OFF. Anything
        // else, including null or "unknown", also ends at AVAILABLE, because Intrinsics.areEqual
        // is null-safe and AVAILABLE is the innermost fallback. For example, "started" fails the
        // first two groups and matches the third, yielding OTW_DROP_OFF.
        return !Intrinsics.areEqual(this.status, TransportBooking.BookingStatus.BOOKED.toString()) && !Intrinsics.areEqual(this.status, TransportBooking.BookingStatus.CONFIRMED.toString()) && !Intrinsics.areEqual(this.status, TransportBooking.BookingStatus.DRIVER_ARRIVED.toString()) ? (!Intrinsics.areEqual(this.status, TransportBooking.BookingStatus.COMPLETE.toString()) && !Intrinsics.areEqual(this.status, TransportBooking.BookingStatus.CANCELLED.toString()) ? (!Intrinsics.areEqual(this.status, TransportBooking.BookingStatus.STARTED.toString()) && !Intrinsics.areEqual(this.status, TransportBooking.BookingStatus.METER_AMOUNT_ACCEPTED.toString()) && !Intrinsics.areEqual(this.status, TransportBooking.BookingStatus.DROP_OFF_COMPLETE.toString()) ? DriverStatus.AVAILABLE : DriverStatus.OTW_DROP_OFF) : DriverStatus.AVAILABLE) : DriverStatus.OTW_PICKUP;
    }

    @Override
    public double getPrice() {
        return this.distanceInKms;
    }

    @Override
    public boolean isCancellable() {
        List<BookingStage> cancellableStages = CollectionsKt.listOf(new BookingStage[]{BookingStage.CANCELLED, BookingStage.COMPLETE});
        return cancellableStages.contains(this.build());
    }

    public final String getOriginPickupPointName() {
        return this.originPickupPointName;
    }

    public final String getOriginPickupImageUrl() {
        return this.originPickupImageUrl;
    }

    @Override
    public String getShortBookingId() {
        return this.shortBookingId;
    }

    public final boolean hasMultipleWaypoints() {
        // True only for three or more entries, so a list of exactly two waypoints gives false. A
        // null list also gives false.
        return waypoints != null && waypoints.size() > 2;
    }

    public final String serializeWaypoints() {
        // The list is passed straight to AndroidUtils.answerFor, even when null, and its result is
        // returned unchanged.
        return AndroidUtils.answerFor(waypoints);
    }

    public final int getWaypointCount() {
        // CollectionsKt.count walks the list and returns its element count. A null list gives 0
        // instead of throwing.
        return this.waypoints != null ? CollectionsKt.count(this.waypoints) : 0;
    }

    /**
     * Numbers each waypoint in place with its zero-based position and returns the same list
     * object. For three waypoints the stop numbers become 0, 1 and 2. Since no copy is made,
     * anyone holding the list sees the new numbers. A null list is returned as null with nothing
     * changed.
     */
    public final List<WayPoint> indexWaypoints() {
        if (this.waypoints != null) {
            Iterable items = this.waypoints;
            int counter = 0;
            for (Object item : items) {
                // counter++ hands out the value before incrementing, so the first item gets 0.
                int index = counter++;

                // The index can only go negative after int overflow past Integer.MAX_VALUE items.
                // In that case Kotlin's throwIndexOverflow throws ArithmeticException rather than
                // assigning a negative stop number.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                }

                ((WayPoint) item).setStopNumber(index);
            }
            return this.waypoints;
        }
        return this.waypoints;

    }

    public final String getWaypointNameAt(int index) {
        // Returns the getId value of the waypoint at the given zero-based index, or null when the
        // list itself is null. An out-of-range index throws IndexOutOfBoundsException from
        // List.get. A null element at that index throws NullPointerException.
        return (this.waypoints != null ? this.waypoints.get(index).getId() : null);
    }

    /**
     * Builds a LatLng from the waypoint's numeric latitude and longitude. It returns null when the
     * list is null or the element at the index is null, but an out-of-range index still throws
     * from List.get.
     */
    public final LatLng getWaypointLatLngAt(int index) {
        LatLng latLngObj = null;
        if (this.waypoints != null) {
            WayPoint way = this.waypoints.get(index);
            if (way != null) {
                double lat = way.getLatitude();
                double lng = way.getLongitude();
                latLngObj = new LatLng(lat, lng);
            }

        }
        return latLngObj;
    }

    public final String joinWaypointCoordinates(int from) {
        // Skips the first `from` waypoints and appends each remaining one as "lat,lng" text to an
        // AffixStringBuilder created with "|". With four waypoints and from set to 1, the second,
        // third and fourth are appended. A from at or beyond the size appends nothing, and a
        // negative from makes Kotlin's drop throw IllegalArgumentException.
        AffixStringBuilder wayPointJoiner = new AffixStringBuilder((CharSequence) "|");
        if (this.waypoints != null) {
            Iterator way = CollectionsKt.drop(this.waypoints, from).iterator();
            while (way.hasNext()) {
                WayPoint wayPoint = (WayPoint) way.next();
                // Doubles are concatenated with Java's default formatting, so 1.5 and 103.8 become
                // "1.5,103.8", while values such as 0.0001 appear in exponent form as "1.0E-4".
                String latLngStr = wayPoint.getLatitude() + "," + wayPoint.getLongitude();
                wayPointJoiner.append2((CharSequence) latLngStr);
            }
        }

        String result = wayPointJoiner.toString();
        // checkNotNullExpressionValue throws NullPointerException, naming the expression, if
        // toString returned null, so this method cannot return null.
        Intrinsics.checkNotNullExpressionValue(result, "wayPointJoiner.toString()");
        return result;
    }

    @Override
    public Booking<BookingStage, StageResolver> copy() {
        // A mask of -3 has every bit set except bit 1 (value 2), so every field is kept from this
        // booking except status, which becomes "completed" from BookingStatus.COMPLETE. A mask2 of
        // 1 keeps badges, and copyWithDefaults carries shortBookingId over. All the other null and
        // zero arguments are therefore ignored.
        return copyWithDefaults(this, null, BookingStatus.COMPLETE.toString(), null, 0, null, null,
                0.0, 0, null, null, null, null, null, null, null,
                null, null, null, null, null, 0.0, 0.0,
                0.0, 0.0, 0.0, 0.0, 0, null,
                null, 0.0, null, null, null, -3, 1, null);
    }

    // Each set bit in the masks keeps the corresponding value of the given booking instead of the argument.
    public static TransportBooking copyWithDefaults(TransportBooking booking, CustomerDetails customerDetails,
            String status, String orderNumber, int serviceType, String routePolyline, String createdAt,
            double distanceInKms, int paymentType, String originName, String originAddress, String originLatitude,
            String originLongitude, String originNote, String originPickupPointName, String originPickupImageUrl,
            String destinationName, String destinationAddress, String destinationLatitude,
            String destinationLongitude, String destinationNote, double farePaidByCustomer,
            double farePaidByCustomerInCash, double amountToBePaidToDriverInCash,
            double amountToBePaidToDriverInCredit, double amountToBePaidToDriver, double finalTotalWithoutSurge,
            int dynamicSurge, PaymentDetails paymentDetails, List waypoints, double outstandingBalanceAmount,
            List pricingDetails, List disclaimers, List badges, int mask, int mask2, Object marker) {
        // Bits follow constructor order, from bit 0 for customerDetails up to bit 31 for
        // disclaimers. mask2 bit 0 covers badges. For example, mask 0x4 replaces everything except
        // orderNumber with the passed values, so null and 0 arguments become the new fields. The
        // short booking id, which no constructor argument carries, is always kept.
        TransportBooking result = booking.copyWith((mask & 1) != 0 ? booking.customerDetails : customerDetails,
                (mask & 2) != 0 ? booking.status : status,
                (mask & 4) != 0 ? booking.orderNumber : orderNumber,
                (mask & 8) != 0 ? booking.serviceType : serviceType,
                (mask & 0x10) != 0 ? booking.routePolyline : routePolyline,
                (mask & 0x20) != 0 ? booking.createdAt : createdAt,
                (mask & 0x40) != 0 ? booking.distanceInKms : distanceInKms,
                (mask & 0x80) != 0 ? booking.paymentType : paymentType,
                (mask & 0x100) != 0 ? booking.originName : originName,
                (mask & 0x200) != 0 ? booking.originAddress : originAddress,
                (mask & 0x400) != 0 ? booking.originLatitude : originLatitude,
                (mask & 0x800) != 0 ? booking.originLongitude : originLongitude,
                (mask & 0x1000) != 0 ? booking.originNote : originNote,
                (mask & 0x2000) != 0 ? booking.originPickupPointName : originPickupPointName,
                (mask & 0x4000) != 0 ? booking.originPickupImageUrl : originPickupImageUrl,
                (mask & 0x8000) != 0 ? booking.destinationName : destinationName,
                (mask & 0x10000) != 0 ? booking.destinationAddress : destinationAddress,
                (mask & 0x20000) != 0 ? booking.destinationLatitude : destinationLatitude,
                (mask & 0x40000) != 0 ? booking.destinationLongitude : destinationLongitude,
                (mask & 0x80000) != 0 ? booking.destinationNote : destinationNote,
                (mask & 0x100000) != 0 ? booking.farePaidByCustomer : farePaidByCustomer,
                (mask & 0x200000) != 0 ? booking.farePaidByCustomerInCash : farePaidByCustomerInCash,
                (mask & 0x400000) != 0 ? booking.amountToBePaidToDriverInCash : amountToBePaidToDriverInCash,
                (mask & 0x800000) != 0 ? booking.amountToBePaidToDriverInCredit : amountToBePaidToDriverInCredit,
                (mask & 0x1000000) != 0 ? booking.amountToBePaidToDriver : amountToBePaidToDriver,
                (mask & 0x2000000) != 0 ? booking.finalTotalWithoutSurge : finalTotalWithoutSurge,
                (mask & 0x4000000) != 0 ? booking.dynamicSurge : dynamicSurge,
                (0x8000000 & mask) != 0 ? booking.paymentDetails : paymentDetails,
                (mask & 0x10000000) != 0 ? booking.waypoints : waypoints,
                (mask & 0x20000000) != 0 ? booking.outstandingBalanceAmount : outstandingBalanceAmount,
                (mask & 0x40000000) != 0 ? booking.pricingDetails : pricingDetails,
                (mask & 0x80000000) != 0 ? booking.disclaimers : disclaimers,
                (mask2 & 1) != 0 ? booking.badges : badges);
        // copyWith goes through the constructor, which leaves this field unset; without this
        // assignment every copy would lose the short booking id.
        result.shortBookingId = booking.shortBookingId;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits to true. Otherwise the other object must be a
        // TransportBooking whose every constructor field matches. shortBookingId is not compared,
        // so two bookings that differ only there are equal.
        if (this != other) {
            if (other instanceof TransportBooking) {
                TransportBooking booking = (TransportBooking) other;
                // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from
                // -0.0, unlike with ==. Lists and nested objects are compared by their own equals
                // through the null-safe Intrinsics.areEqual.
                if (Intrinsics.areEqual(customerDetails, booking.customerDetails)
                        && Intrinsics.areEqual(status, booking.status)
                        && Intrinsics.areEqual(orderNumber, booking.orderNumber)
                        && serviceType == booking.serviceType
                        && Intrinsics.areEqual(routePolyline, booking.routePolyline)
                        && Intrinsics.areEqual(createdAt, booking.createdAt)
                        && Double.compare(distanceInKms, booking.distanceInKms) == 0
                        && paymentType == booking.paymentType
                        && Intrinsics.areEqual(originName, booking.originName)
                        && Intrinsics.areEqual(originAddress, booking.originAddress)
                        && Intrinsics.areEqual(originLatitude, booking.originLatitude)
                        && Intrinsics.areEqual(originLongitude, booking.originLongitude)
                        && Intrinsics.areEqual(originNote, booking.originNote)
                        && Intrinsics.areEqual(originPickupPointName, booking.originPickupPointName)
                        && Intrinsics.areEqual(originPickupImageUrl, booking.originPickupImageUrl)
                        && Intrinsics.areEqual(destinationName, booking.destinationName)
                        && Intrinsics.areEqual(destinationAddress, booking.destinationAddress)
                        && Intrinsics.areEqual(destinationLatitude, booking.destinationLatitude)
                        && Intrinsics.areEqual(destinationLongitude, booking.destinationLongitude)
                        && Intrinsics.areEqual(destinationNote, booking.destinationNote)
                        && Double.compare(farePaidByCustomer, booking.farePaidByCustomer) == 0
                        && Double.compare(farePaidByCustomerInCash, booking.farePaidByCustomerInCash) == 0
                        && Double.compare(amountToBePaidToDriverInCash, booking.amountToBePaidToDriverInCash) == 0
                        && Double.compare(amountToBePaidToDriverInCredit, booking.amountToBePaidToDriverInCredit) == 0
                        && Double.compare(amountToBePaidToDriver, booking.amountToBePaidToDriver) == 0
                        && Double.compare(finalTotalWithoutSurge, booking.finalTotalWithoutSurge) == 0
                        && dynamicSurge == booking.dynamicSurge
                        && Intrinsics.areEqual(paymentDetails, booking.paymentDetails)
                        && Intrinsics.areEqual(waypoints, booking.waypoints)
                        && Double.compare(outstandingBalanceAmount, booking.outstandingBalanceAmount) == 0
                        && Intrinsics.areEqual(pricingDetails, booking.pricingDetails)
                        && Intrinsics.areEqual(disclaimers, booking.disclaimers)
                        && Intrinsics.areEqual(badges, booking.badges)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares, in constructor order, using the usual
        // multiply-by-31 step, with 0 for null; int overflow simply wraps. Double.hashCode agrees
        // with Double.compare, so equal bookings hash alike. Any field hashed here must also be
        // compared in equals, or equal bookings could hash differently.
        int result = customerDetails != null ? customerDetails.hashCode() : 0;
        result = result * 31 + (status != null ? status.hashCode() : 0);
        result = result * 31 + (orderNumber != null ? orderNumber.hashCode() : 0);
        result = result * 31 + Integer.hashCode(serviceType);
        result = result * 31 + (routePolyline != null ? routePolyline.hashCode() : 0);
        result = result * 31 + (createdAt != null ? createdAt.hashCode() : 0);
        result = result * 31 + Double.hashCode(distanceInKms);
        result = result * 31 + Integer.hashCode(paymentType);
        result = result * 31 + (originName != null ? originName.hashCode() : 0);
        result = result * 31 + (originAddress != null ? originAddress.hashCode() : 0);
        result = result * 31 + (originLatitude != null ? originLatitude.hashCode() : 0);
        result = result * 31 + (originLongitude != null ? originLongitude.hashCode() : 0);
        result = result * 31 + (originNote != null ? originNote.hashCode() : 0);
        result = result * 31 + (originPickupPointName != null ? originPickupPointName.hashCode() : 0);
        result = result * 31 + (originPickupImageUrl != null ? originPickupImageUrl.hashCode() : 0);
        result = result * 31 + (destinationName != null ? destinationName.hashCode() : 0);
        result = result * 31 + (destinationAddress != null ? destinationAddress.hashCode() : 0);
        result = result * 31 + (destinationLatitude != null ? destinationLatitude.hashCode() : 0);
        result = result * 31 + (destinationLongitude != null ? destinationLongitude.hashCode() : 0);
        result = result * 31 + (destinationNote != null ? destinationNote.hashCode() : 0);
        result = result * 31 + Double.hashCode(farePaidByCustomer);
        result = result * 31 + Double.hashCode(farePaidByCustomerInCash);
        result = result * 31 + Double.hashCode(amountToBePaidToDriverInCash);
        result = result * 31 + Double.hashCode(amountToBePaidToDriverInCredit);
        result = result * 31 + Double.hashCode(amountToBePaidToDriver);
        result = result * 31 + Double.hashCode(finalTotalWithoutSurge);
        result = result * 31 + Integer.hashCode(dynamicSurge);
        result = result * 31 + (paymentDetails != null ? paymentDetails.hashCode() : 0);
        result = result * 31 + (waypoints != null ? waypoints.hashCode() : 0);
        result = result * 31 + Double.hashCode(outstandingBalanceAmount);
        result = result * 31 + (pricingDetails != null ? pricingDetails.hashCode() : 0);
        result = result * 31 + (disclaimers != null ? disclaimers.hashCode() : 0);
        result = result * 31 + (badges != null ? badges.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Several labels differ from the field names (orderId, path, createdAtTime, distance), and
        // shortBookingId is not printed. Customer details and addresses appear as their own
        // toString renders them.
        return "TransportBooking(customerDetails=" + customerDetails + ", status=" + status + ", orderId=" + orderNumber
                + ", serviceType=" + serviceType + ", path=" + routePolyline + ", createdAtTime=" + createdAt
                + ", distance=" + distanceInKms + ", paymentType=" + paymentType + ", originName=" + originName
                + ", originAddress=" + originAddress + ", originLatitude=" + originLatitude
                + ", originLongitude=" + originLongitude + ", originNote=" + originNote
                + ", originPickupPointName=" + originPickupPointName + ", originPickupImageUrl=" + originPickupImageUrl
                + ", destinationName=" + destinationName + ", destinationAddress=" + destinationAddress
                + ", destinationLatitude=" + destinationLatitude + ", destinationLongitude=" + destinationLongitude
                + ", destinationNote=" + destinationNote + ", farePaidByCustomer=" + farePaidByCustomer
                + ", farePaidByCustomerInCash=" + farePaidByCustomerInCash
                + ", amountToBePaidToDriverInCash=" + amountToBePaidToDriverInCash
                + ", amountToBePaidToDriverInCredit=" + amountToBePaidToDriverInCredit
                + ", amountToBePaidToDriver=" + amountToBePaidToDriver
                + ", finalTotalWithoutSurge=" + finalTotalWithoutSurge + ", dynamicSurge=" + dynamicSurge
                + ", paymentDetails=" + paymentDetails + ", waypoints=" + waypoints
                + ", outstandingBalanceAmount=" + outstandingBalanceAmount + ", pricingDetails=" + pricingDetails
                + ", disclaimers=" + disclaimers + ", badges=" + badges + ")";
    }

    public final TransportBooking copyWith(CustomerDetails customerDetails, String status, String orderNumber,
            int serviceType, String routePolyline, String createdAt, double distanceInKms, int paymentType,
            String originName, String originAddress, String originLatitude, String originLongitude,
            String originNote, String originPickupPointName, String originPickupImageUrl, String destinationName,
            String destinationAddress, String destinationLatitude, String destinationLongitude,
            String destinationNote, double farePaidByCustomer, double farePaidByCustomerInCash,
            double amountToBePaidToDriverInCash, double amountToBePaidToDriverInCredit,
            double amountToBePaidToDriver, double finalTotalWithoutSurge, int dynamicSurge,
            PaymentDetails paymentDetails, List<WayPoint> waypoints, double outstandingBalanceAmount,
            List<PaymentDetail> pricingDetails, List<PaymentDisclaimer> disclaimers, List<BadgeEntity> badges) {
        // Builds a fresh booking from exactly the given values. shortBookingId is not a parameter,
        // so the result has it unset unless the caller assigns it, as copyWithDefaults does.
        return new TransportBooking(customerDetails, status, orderNumber, serviceType, routePolyline, createdAt,
                distanceInKms, paymentType, originName, originAddress, originLatitude, originLongitude, originNote,
                originPickupPointName, originPickupImageUrl, destinationName, destinationAddress, destinationLatitude,
                destinationLongitude, destinationNote, farePaidByCustomer, farePaidByCustomerInCash,
                amountToBePaidToDriverInCash, amountToBePaidToDriverInCredit, amountToBePaidToDriver,
                finalTotalWithoutSurge, dynamicSurge, paymentDetails, waypoints, outstandingBalanceAmount,
                pricingDetails, disclaimers, badges);
    }

    /**
     * Each constant's toString returns its wire string, and all matching in this class compares
     * against toString, not name(). For example, COMPLETE maps to "completed", so a check written
     * against the constant name "COMPLETE" would not match.
     */
    public enum BookingStatus {
        BOOKED("booked"),
        CONFIRMED("confirmed"),
        STARTED("started"),
        DROP_OFF_COMPLETE("drop_off_complete"),
        COMPLETE("completed"),
        CANCELLED("cancelled"),
        /**
         * UNKNOWN is never compared by getDriverStatus or resolveStage, so the status "unknown"
         * reaches their default branches: AVAILABLE and BookingStage.UNKNOWN.
         */
        UNKNOWN("unknown"),
        DRIVER_ARRIVED("driver_arrived"),
        METER_AMOUNT_ACCEPTED("meter_amount_accepted");

        private final String rawStatus;

        BookingStatus(final String rawStatus) {
            this.rawStatus = rawStatus;
        }

        @Override
        public String toString() {
            return this.rawStatus;
        }
    }

    /**
     * These are the stages StageResolver produces from raw statuses. Several statuses collapse
     * onto one stage, so a stage cannot be mapped back to a single status. The enum implements
     * BookingModel and adds no members.
     */
    public enum BookingStage implements BookingModel {
        PICKUP,
        DROP_OFF,
        CANCELLED,
        COMPLETE,
        UNKNOWN,
        DRIVER_ARRIVED,
        METER_AMOUNT_ACCEPTED;

    }

    /**
     * A stateless converter from raw status text to BookingStage; create simply delegates to
     * resolveStage.
     */
    public static final class StageResolver implements BookingBuilder<BookingStage> {
        @Override
        public BookingStage create(final String stage) {
            return this.resolveStage(stage);
        }

        public BookingStage resolveStage(final String stageStr) {
            // Checked in order with null-safe, case-sensitive equality. "booked" and "confirmed"
            // give PICKUP, "driver_arrived" gives DRIVER_ARRIVED, and "started" gives DROP_OFF.
            // Both "drop_off_complete" and "completed" give COMPLETE, "cancelled" gives CANCELLED,
            // and "meter_amount_accepted" gives METER_AMOUNT_ACCEPTED. Anything else, such as
            // null, "unknown" or "Booked", falls through to UNKNOWN.
            return Intrinsics.areEqual(stageStr, BookingStatus.BOOKED.toString()) ? BookingStage.PICKUP
                    : (
                            Intrinsics.areEqual(stageStr, BookingStatus.CONFIRMED.toString()) ? BookingStage.PICKUP
                                    : (Intrinsics.areEqual(stageStr, BookingStatus.DRIVER_ARRIVED.toString()) ? BookingStage.DRIVER_ARRIVED
                                            : (Intrinsics.areEqual(stageStr, BookingStatus.STARTED.toString()) ? BookingStage.DROP_OFF
                                                    : (Intrinsics.areEqual(stageStr, BookingStatus.DROP_OFF_COMPLETE.toString()) ? BookingStage.COMPLETE
                                                            : (Intrinsics.areEqual(stageStr, BookingStatus.COMPLETE.toString()) ? BookingStage.COMPLETE
                                                                    : (Intrinsics.areEqual(stageStr, BookingStatus.CANCELLED.toString()) ? BookingStage.CANCELLED
                                                                            : (Intrinsics.areEqual(stageStr, BookingStatus.METER_AMOUNT_ACCEPTED.toString()) ? BookingStage.METER_AMOUNT_ACCEPTED
                                                                                    : BookingStage.UNKNOWN)))))));
        }
    }
}
