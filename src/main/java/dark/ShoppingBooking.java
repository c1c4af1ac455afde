/*
 * Holds one shopping-order booking as final fields filled from JSON by Gson through the
 * @SerializedName keys, and presents them through the accessors of the generic Booking base type,
 * parameterised with ShoppingStep and StepResolver. Many base accessors return a field whose name
 * differs from the accessor, so the accessor each field backs is noted where the field is
 * declared. The raw status string feeds two separate mappings: getDriverStatus turns it into a
 * DriverStatus, and StepResolver.resolve turns it into a ShoppingStep. Both match it against the
 * text of BookingStatus constants. A changed booking is built as a new object: copy() goes through
 * copy$default, whose bit masks choose which values come from the current booking, then through
 * the full copy method into the constructor.
 */
package dark;

import com.obvaria.driver.ulysses.driver.DriverStatus;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.lang.Integer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is final and no method assigns one after construction, so an instance never changes
 * once built. The first type argument is the step model that build() results are compared against
 * in isCancellable. The second is the builder type handed out by getBuilder.
 */
public final class ShoppingBooking extends Booking<ShoppingBooking.ShoppingStep, ShoppingBooking.StepResolver> {

    /**
     * The same object is returned by both getCustomer and getVehicle.
     */
    @SerializedName("customer")
    private final CustomerDetails customer;

    /**
     * Raw status text, compared character for character with BookingStatus raw strings and with
     * "-" in getDriverStatus and StepResolver.resolve. getId and getStatus both return it
     * unchanged.
     */
    @SerializedName("status")
    private final String status;

    @SerializedName("order_number")
    private final String orderNumber;

    @SerializedName("service_type")
    private final int serviceType;

    /**
     * Exposed only through getCurrencyCode; no getter of its own.
     */
    @SerializedName("route_polyline")
    private final String routePolyline;

    /**
     * Exposed through getDescription.
     */
    @SerializedName("created_at")
    private final String createdAt;

    /**
     * Exposed through both getPrice and getDistanceInKms.
     */
    @SerializedName("total_distance_in_kms")
    private final double distanceInKms;

    @SerializedName("payment_type")
    private final int paymentType;

    /**
     * Public and also returned by getCustomerPhone. Likewise originAddress is returned by
     * getCustomerName, and originNote by getTimestamp.
     */
    @SerializedName("origin_name")
    public final String originName;

    @SerializedName("origin_address")
    public final String originAddress;

    /**
     * Kept as text and parsed only when getDestination is called. Until then any string, including
     * null, is accepted.
     */
    @SerializedName("origin_latitude")
    private final String originLatitude;

    @SerializedName("origin_longitude")
    private final String originLongitude;

    @SerializedName("origin_note")
    public final String originNote;

    /**
     * Public and also returned by getNotes. destinationAddress is returned by getNote, and
     * destinationNote by getReference.
     */
    @SerializedName("destination_name")
    public final String destinationName;

    @SerializedName("destination_address")
    public final String destinationAddress;

    /**
     * Kept as text and parsed only when getOrigin is called, together with destinationLongitude.
     */
    @SerializedName("destination_latitude")
    private final String destinationLatitude;

    @SerializedName("destination_longitude")
    private final String destinationLongitude;

    @SerializedName("destination_note")
    public final String destinationNote;

    @SerializedName("total_shopping_price")
    private final double totalShoppingPrice;

    /**
     * Boxed, so it can hold null when the value is absent, unlike the primitive amounts. equals
     * compares it null-safely and hashCode counts null as 0.
     */
    @SerializedName("takeaway_charges")
    private final Double takeawayCharges;

    @SerializedName("merchant_phone")
    private final String merchantPhone;

    @SerializedName("total_shopping_items_quantity")
    private final int totalShoppingItemsQuantity;

    /**
     * Returned by getFare. The in-cash amount below backs getDistance and the in-credit amount
     * backs getDuration, and hasShoppingExtras tests those two.
     */
    @SerializedName("total_amount_to_be_paid_to_driver")
    private final double amountToBePaidToDriver;

    @SerializedName("total_amount_to_be_paid_to_driver_in_cash")
    private final double amountToBePaidToDriverInCash;

    @SerializedName("total_amount_to_be_paid_to_driver_in_credit")
    private final double amountToBePaidToDriverInCredit;

    @SerializedName("dynamic_surge")
    private final int dynamicSurge;

    @SerializedName("shopping_items")
    private final List<ShoppingItem> shoppingItems;

    /**
     * Kept as an untyped Gson JsonObject, so its keys are not checked when the booking is read.
     */
    @SerializedName("shopping_extras")
    private final JsonObject shoppingExtras;

    @SerializedName("list_items")
    private final List<ShoppingItem> listItems;

    /**
     * Boxed like takeawayCharges, so it can be null. toString labels it
     * totalCashToBePaidToRestaurantInCash.
     */
    @SerializedName("total_amount_to_be_paid_to_restaurant_in_cash")
    private final Double restaurantCashAmount;

    @SerializedName("restaurant_badge_url")
    private final String restaurantBadgeUrl;

    @SerializedName("restaurant_icon_url")
    private final String restaurantIconUrl;

    @SerializedName("payment_details")
    private final PaymentDetails paymentDetails;

    @SerializedName("instructions")
    private final Instructions instructions;

    /**
     * Searched by findActionByCode, which treats a null list the same as an empty one.
     */
    @SerializedName("actions")
    private final List<ShoppingAction> actions;

    /**
     * Returned by getExtras. The disclaimers list below is returned by getWaypoints.
     */
    @SerializedName("pricing_details")
    private final List<PaymentDetail> pricingDetails;

    @SerializedName("disclaimers")
    private final List<PaymentDisclaimer> disclaimers;

    @SerializedName("badges")
    private final List<BadgeEntity> badges;

    @SerializedName("customer_rating")
    private final CustomerRating customerRating;

    /**
     * Each call creates a new StepResolver through toBuilder. The resolver has no fields, so every
     * instance resolves a status to the same step.
     */
    @Override
    public StepResolver getBuilder() {
        return this.toBuilder();
    }

    public final CustomerDetails getCustomer() {
        return this.customer;
    }

    /**
     * Built from the origin coordinates, not the destination ones. Double.parseDouble throws
     * NumberFormatException for non-numeric text and NullPointerException for null. For example,
     * originLatitude "1.5" and originLongitude "103.8" give LatLng(1.5, 103.8).
     */
    @Override
    public LatLng getDestination() {
        return new LatLng(Double.parseDouble(this.originLatitude),
            Double.parseDouble(this.originLongitude));
    }

    /**
     * Returns the origin name field, the same value as the public originName.
     */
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

    /**
     * Built from the destination coordinate strings, with the same parse failures as
     * getDestination: a null or non-numeric latitude or longitude throws.
     */
    @Override
    public LatLng getOrigin() {
        return new LatLng(Double.parseDouble(this.destinationLatitude),
            Double.parseDouble(this.destinationLongitude));
    }

    /**
     * getNotes returns the destination name, while getNote below returns the destination address.
     */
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
        return this.customer;
    }

    @Override
    public String getTitle() {
        return this.orderNumber;
    }

    @Override
    public int getServiceType() {
        return this.serviceType;
    }

    /**
     * Returns the status text, the same value as getStatus.
     */
    @Override
    public String getId() {
        return this.status;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    /**
     * Returns the same serviceType field as the overriding getServiceType.
     */
    public final int getServiceType2() {
        return this.serviceType;
    }

    public final double getDistanceInKms() {
        return this.distanceInKms;
    }

    public final int getPaymentType() {
        return this.paymentType;
    }

    public final String getOriginLatitude() {
        return this.originLatitude;
    }

    public final String getOriginLongitude() {
        return this.originLongitude;
    }

    public final String getDestinationLatitude() {
        return this.destinationLatitude;
    }

    public final String getDestinationLongitude() {
        return this.destinationLongitude;
    }

    public final double getTotalShoppingPrice() {
        return this.totalShoppingPrice;
    }

    /**
     * Can return null, as the field is boxed.
     */
    public final Double getTakeawayCharges() {
        return this.takeawayCharges;
    }

    public final String getMerchantPhone() {
        return this.merchantPhone;
    }

    public final double getAmountToBePaidToDriver() {
        return this.amountToBePaidToDriver;
    }

    public final double getAmountToBePaidToDriverInCash() {
        return this.amountToBePaidToDriverInCash;
    }

    public final double getAmountToBePaidToDriverInCredit() {
        return this.amountToBePaidToDriverInCredit;
    }

    /**
     * Returns the stored list reference itself, so a caller sees the list the booking was built or
     * deserialised with.
     */
    public final List<ShoppingItem> getShoppingItems() {
        return this.shoppingItems;
    }

    public final JsonObject getShoppingExtras() {
        return this.shoppingExtras;
    }

    public final List<ShoppingItem> getListItems() {
        return this.listItems;
    }

    /**
     * Can return null, as the field is boxed.
     */
    public final Double getRestaurantCashAmount() {
        return this.restaurantCashAmount;
    }

    public final String getRestaurantIconUrl() {
        return this.restaurantIconUrl;
    }

    public final Instructions getInstructions() {
        return this.instructions;
    }

    public final CustomerRating getCustomerRating() {
        return this.customerRating;
    }

    /**
     * Assigns each argument as given, with no validation and no copying. Nulls pass through, and
     * the coordinate strings are only checked when getOrigin or getDestination parse them. The
     * parameter order must match both the full copy call and the bit order in copy$default. In
     * that order, parameter k of the first 32 uses bit 1<<(k-1) of the first mask.
     */
    public ShoppingBooking(CustomerDetails customer, String status, String orderNumber, int serviceType, String routePolyline, String createdAt, double distanceInKms, int paymentType, String originName, String originAddress, String originLatitude, String originLongitude, String originNote, String destinationName, String destinationAddress, String destinationLatitude, String destinationLongitude, String destinationNote, double totalShoppingPrice, Double takeawayCharges, String merchantPhone, int totalShoppingItemsQuantity, double amountToBePaidToDriver, double amountToBePaidToDriverInCash, double amountToBePaidToDriverInCredit, int dynamicSurge, List<ShoppingItem> shoppingItems, JsonObject shoppingExtras, List<ShoppingItem> listItems, Double restaurantCashAmount, String restaurantBadgeUrl, String restaurantIconUrl, PaymentDetails paymentDetails, Instructions instructions, List<ShoppingAction> actions, List<PaymentDetail> pricingDetails, List<PaymentDisclaimer> disclaimers, List<BadgeEntity> badges, CustomerRating customerRating) {
        this.customer = customer;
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
        this.destinationName = destinationName;
        this.destinationAddress = destinationAddress;
        this.destinationLatitude = destinationLatitude;
        this.destinationLongitude = destinationLongitude;
        this.destinationNote = destinationNote;
        this.totalShoppingPrice = totalShoppingPrice;
        this.takeawayCharges = takeawayCharges;
        this.merchantPhone = merchantPhone;
        this.totalShoppingItemsQuantity = totalShoppingItemsQuantity;
        this.amountToBePaidToDriver = amountToBePaidToDriver;
        this.amountToBePaidToDriverInCash = amountToBePaidToDriverInCash;
        this.amountToBePaidToDriverInCredit = amountToBePaidToDriverInCredit;
        this.dynamicSurge = dynamicSurge;
        this.shoppingItems = shoppingItems;
        this.shoppingExtras = shoppingExtras;
        this.listItems = listItems;
        this.restaurantCashAmount = restaurantCashAmount;
        this.restaurantBadgeUrl = restaurantBadgeUrl;
        this.restaurantIconUrl = restaurantIconUrl;
        this.paymentDetails = paymentDetails;
        this.instructions = instructions;
        this.actions = actions;
        this.pricingDetails = pricingDetails;
        this.disclaimers = disclaimers;
        this.badges = badges;
        this.customerRating = customerRating;
    }

    /**
     * Creates a new StepResolver on every call, with no link back to this booking.
     */
    public StepResolver toBuilder() {
        return new StepResolver();
    }

    @Override
    public PaymentDetails getPayment() {
        return this.paymentDetails;
    }

    /**
     * Maps the status text to a DriverStatus. "-", "confirmed", "arrived" and "pickup_requested"
     * give OTW_PICKUP. "completed" and "cancelled" give AVAILABLE. The other six known texts give
     * OTW_DROP_OFF. Any other text, including "unknown" and null, reaches the final ternary and
     * gives AVAILABLE. areEqual is null-safe, so a null status throws nothing. Example:
     * "otp_validate" fails the dash and confirmed tests, then arrived, pickup_requested,
     * completed, cancelled, order_placed, order_placed_receipt_uploaded, otw_destination and
     * started, and matches at the OTP check.
     */
    @Override
    public DriverStatus getDriverStatus() {
        String status = this.status;
        BookingStatus confirmed = BookingStatus.CONFIRMED;
        // A status of "-" skips every later test and returns OTW_PICKUP at the end of the method.
        if (!Intrinsics.areEqual(status, "-")) {
            // "confirmed" also skips the inner tests and returns OTW_PICKUP after the block.
            if (!Intrinsics.areEqual(status, confirmed.toString())) {
                BookingStatus arrived = BookingStatus.ARRIVED;
                if (Intrinsics.areEqual(status, arrived.toString())) {
                    return DriverStatus.OTW_PICKUP;
                }
                BookingStatus pickupRequested = BookingStatus.PICKUP_REQUESTED;
                if (Intrinsics.areEqual(status, pickupRequested.toString())) {
                    return DriverStatus.OTW_PICKUP;
                }
                BookingStatus complete = BookingStatus.COMPLETE;
                // "completed" fails this test and falls straight to the AVAILABLE return after the
                // block.
                if (!Intrinsics.areEqual(status, complete.toString())) {
                    BookingStatus cancelled = BookingStatus.CANCELLED;
                    // A cancelled booking frees the driver, the same result a completed one gets.
                    if (Intrinsics.areEqual(status, cancelled.toString())) {
                        return DriverStatus.AVAILABLE;
                    }
                    BookingStatus orderPlaced = BookingStatus.ORDER_PLACED;
                    // This test and the next five all give OTW_DROP_OFF, so their order among
                    // themselves does not change the result.
                    if (Intrinsics.areEqual(status, orderPlaced.toString())) {
                        return DriverStatus.OTW_DROP_OFF;
                    }

                    BookingStatus orderPlacedReceiptUploaded = BookingStatus.ORDER_PLACED_RECEIPT_UPLOADED;
                    if (Intrinsics.areEqual(status, orderPlacedReceiptUploaded.toString())) {
                        return DriverStatus.OTW_DROP_OFF;
                    }

                    BookingStatus otwDestination = BookingStatus.OTW_DESTINATION;
                    if (Intrinsics.areEqual(status, otwDestination.toString())) {
                        return DriverStatus.OTW_DROP_OFF;
                    }

                    BookingStatus started = BookingStatus.STARTED;
                    if (Intrinsics.areEqual(status, started.toString())) {
                        return DriverStatus.OTW_DROP_OFF;
                    }

                    BookingStatus otpValidate = BookingStatus.OTP_VALIDATE;
                    if (Intrinsics.areEqual(status, otpValidate.toString())) {
                        return DriverStatus.OTW_DROP_OFF;
                    }

                    BookingStatus receiptPhotoUploaded = BookingStatus.RECEIPT_PHOTO_UPLOADED;
                    // This is the last known text. Anything left over, including null and
                    // "unknown", gives AVAILABLE.
                    return Intrinsics.areEqual(status, receiptPhotoUploaded.toString()) ?
                        DriverStatus.OTW_DROP_OFF : DriverStatus.AVAILABLE;
                }
                // Reached only for "completed".
                return DriverStatus.AVAILABLE;
            }
            // Reached only for "confirmed".
            return DriverStatus.OTW_PICKUP;
        }
        // Reached only for "-".
        return DriverStatus.OTW_PICKUP;
    }

    /**
     * Returns the distance in kilometres as the base type's price value.
     */
    @Override
    public double getPrice() {
        return this.distanceInKms;
    }

    /**
     * Turns the integer payment code into a BookingPaymentType through fromCode. What an unmatched
     * code yields is decided there.
     */
    @Override
    public BookingPaymentType getPaymentMethod() {
        return BookingPaymentType.Companion.fromCode(this.paymentType);
    }

    /**
     * Backs the base distance value with the amount paid to the driver in cash. hasShoppingExtras
     * requires it to be above zero.
     */
    @Override
    public double getDistance() {
        return this.amountToBePaidToDriverInCash;
    }

    /**
     * Backs the base duration value with the amount paid to the driver in credit, which
     * hasShoppingExtras passes to the tolerance check.
     */
    @Override
    public double getDuration() {
        return this.amountToBePaidToDriverInCredit;
    }

    /**
     * Returns the total amount to be paid to the driver.
     */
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

    @Override
    public String getDescription() {
        return this.createdAt;
    }

    @Override
    public String getCurrencyCode() {
        return this.routePolyline;
    }

    /**
     * True only when build() yields CANCELLED or COMPLETE. It compares by equals against a
     * two-element list built on each call, so any other step, including UNKNOWN, gives false.
     */
    @Override
    public boolean isCancellable() {
        return CollectionsKt.listOf( new ShoppingStep[]{ ShoppingStep.CANCELLED, ShoppingStep.COMPLETE } ).contains(
            this.build());
    }

    /**
     * Both conditions go through the base accessors, so the in-credit amount goes to
     * DoubleUtils.isOutsideTolerance$default against 0.0, and the in-cash amount must be strictly
     * positive. The && stops early, so the cash test runs only when that call returns false. A
     * cash amount of 0.0 always gives false, whatever the credit amount.
     */
    public final boolean hasShoppingExtras() {
        return !DoubleUtils.isOutsideTolerance$default(this.getDuration(), 0.0, 1, null) &&
            this.getDistance() > 0;
    }

    /**
     * Returns the first action whose code equals actionCode's code, or null. With actions coded
     * PRICE_EDIT, CANCEL, CANCEL, asking for CANCEL returns the one at index 1. A null or empty
     * list returns null without reading actionCode. With a non-empty list, a null actionCode
     * throws NullPointerException.
     */
    public final ShoppingAction findActionByCode(ActionCode actionCode) {
        List<ShoppingAction> actions = this.actions;

        Object o = null;
        // A null list counts as size 0, so the loop exits at once and get is never called on null.
        int size = actions != null ? actions.size() : 0;

        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            // The index advances before the match test, so a break leaves i one past the matched
            // element; i is not read after the loop.
            Object next = actions.get(i++);
            // areEqual is null-safe on the action side, so an action with a null code is skipped
            // instead of throwing.
            if (Intrinsics.areEqual(((ShoppingAction) next).getCode(), actionCode.getCode())) {
                o = next;
                break;
            }
        }
        return (ShoppingAction) o;
    }

    /**
     * Raw status texts the booking can carry. getDriverStatus and StepResolver.resolve compare
     * against toString, not name(), so the text in brackets is what must match the status field.
     */
    public enum BookingStatus {

        CONFIRMED("confirmed"),
        ARRIVED("arrived"),
        ORDER_PLACED("order_placed"),
        OTW_DESTINATION("otw_destination"),
        PICKUP_REQUESTED("pickup_requested"),
        OTP_VALIDATE("otp_validate"),
        STARTED("started"),
        RECEIPT_PHOTO_UPLOADED("receipt_photo_uploaded"),
        ORDER_PLACED_RECEIPT_UPLOADED("order_placed_receipt_uploaded"),
        /**
         * The raw text "completed" differs from the constant name, so a status of "COMPLETE" or
         * "complete" would not match.
         */
        COMPLETE("completed"),
        CANCELLED("cancelled"),
        /**
         * Neither mapping tests for this text, so a status of "unknown" takes their fallbacks:
         * AVAILABLE in getDriverStatus and UNKNOWN in resolve.
         */
        UNKNOWN("unknown");

        private final String rawStatus;

        BookingStatus(String rawStatus) {
            this.rawStatus = rawStatus;
        }

        /**
         * Returns the raw status text instead of the constant name. Changing this would break
         * every status match in the file.
         */
        @Override
        public String toString() {
            return this.rawStatus;
        }
    }

    /**
     * Workflow steps a booking can be in. StepResolver.resolve produces one of them from the
     * status, and isCancellable compares build() against CANCELLED and COMPLETE.
     */
    public enum ShoppingStep implements Booking.BookingModel {

        PICKUP,
        ORDER_PLACE,
        OTP_VALIDATE,
        RECEIPT_UPLOAD,
        DROP_OFF,
        STARTED_DELIVERY,
        CANCELLED,
        COMPLETE,
        UNKNOWN;


        /**
         * Created once when the enum class initialises. It gives static-style access to
         * getPrimarySteps.
         */
        public static final ShoppingStep.Companion Companion = new ShoppingStep.Companion(null);

        public static final class Companion {

            private Companion() {
            }

            /**
             * Only delegates to the private constructor. The marker argument is not read, so the
             * null passed above is accepted.
             */
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            /**
             * Builds a new four-element list on each call, in the order RECEIPT_UPLOAD,
             * OTP_VALIDATE, PICKUP, ORDER_PLACE. DROP_OFF, STARTED_DELIVERY, CANCELLED, COMPLETE
             * and UNKNOWN are not in it.
             */
            public final java.util.List<ShoppingStep> getPrimarySteps() {
                return CollectionsKt.listOf(
                    new ShoppingStep[]{
                        RECEIPT_UPLOAD,
                        OTP_VALIDATE,
                        PICKUP,
                        ORDER_PLACE
                    });
            }
        }
    }

    /**
     * Holds no state, so any instance gives the same step for the same status.
     */
    public static final class StepResolver implements Booking.BookingBuilder<ShoppingStep> {

        /**
         * Delegates to resolve, so both entry points share one mapping.
         */
        @Override
        public ShoppingStep create(String status) {
            return resolve(status);
        }

        /**
         * Maps status text to a step. "-", "pickup_requested" and "confirmed" give PICKUP.
         * "arrived" gives ORDER_PLACE and "otp_validate" gives OTP_VALIDATE. "order_placed" and
         * "started" give RECEIPT_UPLOAD, while "order_placed_receipt_uploaded" and
         * "receipt_photo_uploaded" give DROP_OFF. "otw_destination" gives STARTED_DELIVERY, and
         * "completed" and "cancelled" give their own steps. Anything else, including null, gives
         * UNKNOWN. This grouping differs from getDriverStatus: "arrived" is ORDER_PLACE here but
         * OTW_PICKUP there.
         */
        public ShoppingStep resolve(String status) {
            return Intrinsics.areEqual(status, "-") || Intrinsics.areEqual(status, BookingStatus.PICKUP_REQUESTED
                .toString()) || Intrinsics.areEqual(status, BookingStatus.CONFIRMED.toString()) ? ShoppingStep.PICKUP :
                Intrinsics.areEqual(status, BookingStatus.ARRIVED.toString()) ? ShoppingStep.ORDER_PLACE :
                Intrinsics.areEqual(status, BookingStatus.OTP_VALIDATE.toString()) ? ShoppingStep.OTP_VALIDATE :
                Intrinsics.areEqual(status, BookingStatus.ORDER_PLACED.toString()) ||
                Intrinsics.areEqual(status, BookingStatus.STARTED.toString()) ? ShoppingStep.RECEIPT_UPLOAD :
                Intrinsics.areEqual(status, BookingStatus.ORDER_PLACED_RECEIPT_UPLOADED.toString()) ||
                Intrinsics.areEqual(status, BookingStatus.RECEIPT_PHOTO_UPLOADED.toString()) ? ShoppingStep.DROP_OFF :
                Intrinsics.areEqual(status, BookingStatus.OTW_DESTINATION.toString()) ? ShoppingStep.STARTED_DELIVERY :
                Intrinsics.areEqual(status, BookingStatus.COMPLETE.toString()) ? ShoppingStep.COMPLETE :
                Intrinsics.areEqual(status, BookingStatus.CANCELLED.toString()) ? ShoppingStep.CANCELLED :
                ShoppingStep.UNKNOWN;
        }
    }

    /**
     * Codes used to look up an action with findActionByCode. Each raw code string is spelt like
     * its constant name.
     */
    public enum ActionCode {

        PRICE_EDIT("PRICE_EDIT"),
        CANCEL("CANCEL");

        private final String code;

        ActionCode(String code) {
            this.code = code;
        }

        /**
         * findActionByCode compares this string with each action's code.
         */
        public final String getCode() {
            return this.code;
        }
    }

    /**
     * Returns a copy whose status is "completed" and whose other fields all come from this
     * booking. The first mask, -3, is every bit set except the value 2, the status bit, so only
     * status takes the argument given. The second mask, 127, sets bits 1 through 64, covering all
     * seven remaining fields. The argument zeros and nulls are therefore ignored.
     */
    @Override
    public Booking<ShoppingStep, StepResolver> copy() {
        return (Booking) copy$default(this, null, BookingStatus.COMPLETE.toString(), null, 0, null, null, 0.0d, 0,
            null, null, null, null, null, null, null, null, null, null, 0.0d, null, null, 0, 0.0d, 0.0d,
            0.0d, 0, null, null, null, null, null, null, null, null, null, null, null, null, null, -3, 127, null);
    }

    /**
     * Builds a new booking from exactly the arguments given, with nothing taken from this
     * instance. Lists, the JsonObject and other objects are passed by reference, so the new
     * booking shares them with whatever was supplied.
     */
    public final ShoppingBooking copy(CustomerDetails customerDetails, String status, String orderNumber, int serviceType, String routePolyline, String createdAt, double kmDistance, int paymentType, String originName, String originAddress, String originLatitude, String originLongitude, String originNote, String destinationName, String destinationAddress, String destinationLatitude, String destinationLongitude, String destinationNote, double totalShoppingPrice, Double takeAwayCharges, String merchantPhone, int totalShoppingItemsQuantity, double amountToBePaidToDriver, double amountToBePaidToDriverInCash, double amountToBePaidToDriverInCredit, int dynamicSurge, List<ShoppingItem> shoppingItems, JsonObject shoppingExtras, List<ShoppingItem> listItems, Double amountToBePaidToRestaurantInCash, String restaurantBadgeUrl, String restaurantIconUrl, PaymentDetails payment, Instructions instructions, List<ShoppingAction> actions, List<PaymentDetail> pricingDetails, List<PaymentDisclaimer> disclaimers, List<BadgeEntity> badges, CustomerRating customerRating) {
        return new ShoppingBooking(customerDetails, status, orderNumber, serviceType, routePolyline, createdAt, kmDistance, paymentType, originName, originAddress, originLatitude, originLongitude, originNote, destinationName, destinationAddress, destinationLatitude, destinationLongitude, destinationNote, totalShoppingPrice, takeAwayCharges, merchantPhone, totalShoppingItemsQuantity, amountToBePaidToDriver, amountToBePaidToDriverInCash, amountToBePaidToDriverInCredit, dynamicSurge, shoppingItems, shoppingExtras, listItems, amountToBePaidToRestaurantInCash, restaurantBadgeUrl, restaurantIconUrl, payment, instructions, actions, pricingDetails, disclaimers, badges, customerRating);
    }

    // Bits set in the two masks take the value from the given booking instead of the argument.
    public static ShoppingBooking copy$default(ShoppingBooking shoppingBooking, CustomerDetails customerDetails, String status, String orderNumber, int serviceType, String routePolyline, String createdAt, double distanceInKms, int paymentType, String originName, String originAddress, String originLatitude, String originLongitude, String originNote, String destinationName, String destinationAddress, String destinationLatitude, String destinationLongitude, String destinationNote, double totalShoppingPrice, Double takeawayCharges, String merchantPhone, int totalShoppingItemsQuantity, double amountToBePaidToDriver, double amountToBePaidToDriverInCash, double amountToBePaidToDriverInCredit, int dynamicSurge, List shoppingItems, JsonObject shoppingExtras, List listItems, Double restaurantCashAmount, String restaurantBadgeUrl, String restaurantIconUrl, PaymentDetails paymentDetails, Instructions instructions, List actions, List pricingDetails, List disclaimers, List badges, CustomerRating customerRating, int n, int modeID, Object obj) {
        // The first mask holds one bit per parameter in constructor order: 1 for customer, 2 for
        // status, 4 for orderNumber, doubling each time, up to 32 fields.
        if ((n & 1) != 0) {
            customerDetails = shoppingBooking.customer;
        }

        if ((n & 2) != 0) {
            status = shoppingBooking.status;
        }

        if ((n & 4) != 0) {
            orderNumber = shoppingBooking.orderNumber;
        }

        if ((n & 8) != 0) {
            serviceType = shoppingBooking.serviceType;
        }

        if ((n & 16) != 0) {
            routePolyline = shoppingBooking.routePolyline;
        }

        if ((n & 32) != 0) {
            createdAt = shoppingBooking.createdAt;
        }

        // 64 is the seventh bit, for distanceInKms, which the primitive argument cannot mark as
        // absent any other way.
        if ((n & 64) != 0) {
            distanceInKms = shoppingBooking.distanceInKms;
        }

        if ((n & 128) != 0) {
            paymentType = shoppingBooking.paymentType;
        }

        if ((n & 256) != 0) {
            originName = shoppingBooking.originName;
        }

        if ((n & 512) != 0) {
            originAddress = shoppingBooking.originAddress;
        }

        if ((n & 1024) != 0) {
            originLatitude = shoppingBooking.originLatitude;
        }

        if ((n & 2048) != 0) {
            originLongitude = shoppingBooking.originLongitude;
        }

        if ((n & 4096) != 0) {
            originNote = shoppingBooking.originNote;
        }

        if ((n & 8192) != 0) {
            destinationName = shoppingBooking.destinationName;
        }

        if ((n & 16384) != 0) {
            destinationAddress = shoppingBooking.destinationAddress;
        }

        if ((n & 32768) != 0) {
            destinationLatitude = shoppingBooking.destinationLatitude;
        }

        if ((n & 65536) != 0) {
            destinationLongitude = shoppingBooking.destinationLongitude;
        }

        if ((n & 131072) != 0) {
            destinationNote = shoppingBooking.destinationNote;
        }

        if ((n & 262144) != 0) {
            totalShoppingPrice = shoppingBooking.totalShoppingPrice;
        }

        if ((n & 524288) != 0) {
            takeawayCharges = shoppingBooking.takeawayCharges;
        }

        if ((n & 1048576) != 0) {
            merchantPhone = shoppingBooking.merchantPhone;
        }

        if ((n & 2097152) != 0) {
            totalShoppingItemsQuantity = shoppingBooking.totalShoppingItemsQuantity;
        }

        if ((n & 4194304) != 0) {
            amountToBePaidToDriver = shoppingBooking.amountToBePaidToDriver;
        }

        if ((n & 8388608) != 0) {
            amountToBePaidToDriverInCash = shoppingBooking.amountToBePaidToDriverInCash;
        }

        if ((n & 16777216) != 0) {
            amountToBePaidToDriverInCredit = shoppingBooking.amountToBePaidToDriverInCredit;
        }

        if ((n & 33554432) != 0) {
            dynamicSurge = shoppingBooking.dynamicSurge;
        }

        if ((n & 67108864) != 0) {
            shoppingItems = shoppingBooking.shoppingItems;
        }

        if ((n & 134217728) != 0) {
            shoppingExtras = shoppingBooking.shoppingExtras;
        }

        if ((n & 268435456) != 0) {
            listItems = shoppingBooking.listItems;
        }

        if ((n & 536870912) != 0) {
            restaurantCashAmount = shoppingBooking.restaurantCashAmount;
        }

        if ((n & 1073741824) != 0) {
            restaurantBadgeUrl = shoppingBooking.restaurantBadgeUrl;
        }

        // -2147483648 is 1<<31, the sign bit of the int. It selects restaurantIconUrl, the 32nd
        // parameter, which fills the first mask.
        if ((n & -2147483648) != 0) {
            restaurantIconUrl = shoppingBooking.restaurantIconUrl;
        }

        // The second mask restarts at 1 for paymentDetails, the 33rd parameter, and doubles up to
        // 64 for customerRating.
        if ((modeID & 1) != 0) {
            paymentDetails = shoppingBooking.paymentDetails;
        }

        if ((modeID & 2) != 0) {
            instructions = shoppingBooking.instructions;
        }

        if ((modeID & 4) != 0) {
            actions = shoppingBooking.actions;
        }

        if ((modeID & 8) != 0) {
            pricingDetails = shoppingBooking.pricingDetails;
        }

        if ((modeID & 16) != 0) {
            disclaimers = shoppingBooking.disclaimers;
        }

        if ((modeID & 32) != 0) {
            badges = shoppingBooking.badges;
        }

        if ((modeID & 64) != 0) {
            customerRating = shoppingBooking.customerRating;
        }

        // Passes the merged values to the full copy, so the result is always a new instance, even
        // when every bit is set.
        return shoppingBooking.copy(customerDetails, status, orderNumber, serviceType, routePolyline, createdAt, distanceInKms, paymentType, originName,
            originAddress, originLatitude, originLongitude, originNote, destinationName, destinationAddress, destinationLatitude, destinationLongitude, destinationNote, totalShoppingPrice, takeawayCharges, merchantPhone,
            totalShoppingItemsQuantity, amountToBePaidToDriver, amountToBePaidToDriverInCash, amountToBePaidToDriverInCredit,
            dynamicSurge, shoppingItems, shoppingExtras, listItems, restaurantCashAmount, restaurantBadgeUrl, restaurantIconUrl, paymentDetails, instructions,
            actions, pricingDetails, disclaimers, badges, customerRating);
    }

    /**
     * Compares all fields of both bookings in declaration order. Reference fields use null-safe
     * equals, so lists must hold equal elements in the same order. Primitive doubles use
     * Double.compare, so NaN equals NaN and 0.0 differs from -0.0. The boxed Double fields use
     * Double.equals, which follows the same rules.
     */
    @Override
    public boolean equals(Object obj) {
        // Same reference returns true without checking fields.
        if (this != obj) {
            if (obj instanceof ShoppingBooking) {
                ShoppingBooking shoppingBooking = (ShoppingBooking) obj;
                return Intrinsics.areEqual(this.customer, shoppingBooking.customer) && Intrinsics.areEqual(this.status, shoppingBooking.status) && Intrinsics.areEqual(this.orderNumber, shoppingBooking.orderNumber) && this.serviceType == shoppingBooking.serviceType && Intrinsics.areEqual(this.routePolyline, shoppingBooking.routePolyline) && Intrinsics.areEqual(this.createdAt, shoppingBooking.createdAt) && Double.compare(this.distanceInKms, shoppingBooking.distanceInKms) == 0 && this.paymentType == shoppingBooking.paymentType && Intrinsics.areEqual(this.originName, shoppingBooking.originName) && Intrinsics.areEqual(this.originAddress, shoppingBooking.originAddress) && Intrinsics.areEqual(this.originLatitude, shoppingBooking.originLatitude) && Intrinsics.areEqual(this.originLongitude, shoppingBooking.originLongitude) && Intrinsics.areEqual(this.originNote, shoppingBooking.originNote) && Intrinsics.areEqual(this.destinationName, shoppingBooking.destinationName) && Intrinsics.areEqual(this.destinationAddress, shoppingBooking.destinationAddress) && Intrinsics.areEqual(this.destinationLatitude, shoppingBooking.destinationLatitude) && Intrinsics.areEqual(this.destinationLongitude, shoppingBooking.destinationLongitude) && Intrinsics.areEqual(this.destinationNote, shoppingBooking.destinationNote) && Double.compare(this.totalShoppingPrice, shoppingBooking.totalShoppingPrice) == 0 && Intrinsics.areEqual(this.takeawayCharges, shoppingBooking.takeawayCharges) && Intrinsics.areEqual(this.merchantPhone, shoppingBooking.merchantPhone) && this.totalShoppingItemsQuantity == shoppingBooking.totalShoppingItemsQuantity && Double.compare(this.amountToBePaidToDriver, shoppingBooking.amountToBePaidToDriver) == 0 && Double.compare(this.amountToBePaidToDriverInCash, shoppingBooking.amountToBePaidToDriverInCash) == 0 && Double.compare(this.amountToBePaidToDriverInCredit, shoppingBooking.amountToBePaidToDriverInCredit) == 0 && this.dynamicSurge == shoppingBooking.dynamicSurge && Intrinsics.areEqual(this.shoppingItems, shoppingBooking.shoppingItems) && Intrinsics.areEqual(this.shoppingExtras, shoppingBooking.shoppingExtras) && Intrinsics.areEqual(this.listItems, shoppingBooking.listItems) && Intrinsics.areEqual(this.restaurantCashAmount, shoppingBooking.restaurantCashAmount) && Intrinsics.areEqual(this.restaurantBadgeUrl, shoppingBooking.restaurantBadgeUrl) && Intrinsics.areEqual(this.restaurantIconUrl, shoppingBooking.restaurantIconUrl) && Intrinsics.areEqual(this.paymentDetails, shoppingBooking.paymentDetails) && Intrinsics.areEqual(this.instructions, shoppingBooking.instructions) && Intrinsics.areEqual(this.actions, shoppingBooking.actions) && Intrinsics.areEqual(this.pricingDetails, shoppingBooking.pricingDetails) && Intrinsics.areEqual(this.disclaimers, shoppingBooking.disclaimers) && Intrinsics.areEqual(this.badges, shoppingBooking.badges) && Intrinsics.areEqual(this.customerRating, shoppingBooking.customerRating);
            }
        } else {
            return true;
        }
        // Reached for null or any object that is not a ShoppingBooking.
        return false;
    }

    /**
     * Combines the same fields that equals compares, in the same order, as hash = hash*31 + field.
     * A null field counts as 0. The int arithmetic wraps on overflow without error. A field added
     * to equals must also be added here, or equal bookings could hash differently.
     */
    @Override
    public int hashCode() {
        CustomerDetails customerDetails = this.customer;
        // Stays 0 unless customerRating is non-null, so a null rating adds nothing to the final
        // sum.
        int i = 0;
        int hashCode = (customerDetails != null ? customerDetails.hashCode() : 0) * 31;
        String status = this.status;
        int hashCode2 = (hashCode + (status != null ? status.hashCode() : 0)) * 31;
        String orderNumber = this.orderNumber;
        // Integer.hashCode of an int is the value itself, so serviceType is added directly.
        int hashCode3 = (((hashCode2 + (orderNumber != null ? orderNumber.hashCode() : 0)) * 31) + Integer.hashCode(this.serviceType)) * 31;
        String routePolyline = this.routePolyline;
        int hashCode4 = (hashCode3 + (routePolyline != null ? routePolyline.hashCode() : 0)) * 31;
        String createdAt = this.createdAt;
        // Primitive doubles are hashed through DoubleHasher.hashDouble, not through a boxed
        // Double.
        int hashCode5 = (((((hashCode4 + (createdAt != null ? createdAt.hashCode() : 0)) * 31) + DoubleHasher.hashDouble(this.distanceInKms)) * 31) + Integer.hashCode(this.paymentType)) * 31;
        String originName = this.originName;
        int hashCode6 = (hashCode5 + (originName != null ? originName.hashCode() : 0)) * 31;
        String originAddress = this.originAddress;
        int hashCode7 = (hashCode6 + (originAddress != null ? originAddress.hashCode() : 0)) * 31;
        String originLatitude = this.originLatitude;
        int hashCode8 = (hashCode7 + (originLatitude != null ? originLatitude.hashCode() : 0)) * 31;
        String originLongitude = this.originLongitude;
        int hashCode9 = (hashCode8 + (originLongitude != null ? originLongitude.hashCode() : 0)) * 31;
        String originNote = this.originNote;
        int hashCode10 = (hashCode9 + (originNote != null ? originNote.hashCode() : 0)) * 31;
        String destinationName = this.destinationName;
        int hashCode11 = (hashCode10 + (destinationName != null ? destinationName.hashCode() : 0)) * 31;
        String destinationAddress = this.destinationAddress;
        int hashCode12 = (hashCode11 + (destinationAddress != null ? destinationAddress.hashCode() : 0)) * 31;
        String destinationLatitude = this.destinationLatitude;
        int hashCode13 = (hashCode12 + (destinationLatitude != null ? destinationLatitude.hashCode() : 0)) * 31;
        String destinationLongitude = this.destinationLongitude;
        int hashCode14 = (hashCode13 + (destinationLongitude != null ? destinationLongitude.hashCode() : 0)) * 31;
        String destinationNote = this.destinationNote;
        int hashCode15 = (((hashCode14 + (destinationNote != null ? destinationNote.hashCode() : 0)) * 31) + DoubleHasher.hashDouble(this.totalShoppingPrice)) * 31;
        Double takeawayCharges = this.takeawayCharges;
        // The boxed takeawayCharges uses Double.hashCode instead of DoubleHasher, since it can be
        // null.
        int hashCode16 = (hashCode15 + (takeawayCharges != null ? takeawayCharges.hashCode() : 0)) * 31;
        String merchantPhone = this.merchantPhone;
        int hashCode17 = (((((((((((hashCode16 + (merchantPhone != null ? merchantPhone.hashCode() : 0)) * 31) + Integer.hashCode(this.totalShoppingItemsQuantity)) * 31) + DoubleHasher.hashDouble(this.amountToBePaidToDriver)) * 31) + DoubleHasher.hashDouble(this.amountToBePaidToDriverInCash)) * 31) + DoubleHasher.hashDouble(this.amountToBePaidToDriverInCredit)) * 31) + Integer.hashCode(this.dynamicSurge)) * 31;
        List<ShoppingItem> shoppingItems = this.shoppingItems;
        int hashCode18 = (hashCode17 + (shoppingItems != null ? shoppingItems.hashCode() : 0)) * 31;
        JsonObject shoppingExtras = this.shoppingExtras;
        int hashCode19 = (hashCode18 + (shoppingExtras != null ? shoppingExtras.hashCode() : 0)) * 31;
        List<ShoppingItem> listItems = this.listItems;
        int hashCode20 = (hashCode19 + (listItems != null ? listItems.hashCode() : 0)) * 31;
        Double restaurantCashAmount = this.restaurantCashAmount;
        int hashCode21 = (hashCode20 + (restaurantCashAmount != null ? restaurantCashAmount.hashCode() : 0)) * 31;
        String restaurantBadgeUrl = this.restaurantBadgeUrl;
        int hashCode22 = (hashCode21 + (restaurantBadgeUrl != null ? restaurantBadgeUrl.hashCode() : 0)) * 31;
        String restaurantIconUrl = this.restaurantIconUrl;
        int hashCode23 = (hashCode22 + (restaurantIconUrl != null ? restaurantIconUrl.hashCode() : 0)) * 31;
        PaymentDetails paymentDetails = this.paymentDetails;
        int hashCode24 = (hashCode23 + (paymentDetails != null ? paymentDetails.hashCode() : 0)) * 31;
        Instructions instructions = this.instructions;
        int hashCode25 = (hashCode24 + (instructions != null ? instructions.hashCode() : 0)) * 31;
        List<ShoppingAction> actions = this.actions;
        int hashCode26 = (hashCode25 + (actions != null ? actions.hashCode() : 0)) * 31;
        List<PaymentDetail> pricingDetails = this.pricingDetails;
        int hashCode27 = (hashCode26 + (pricingDetails != null ? pricingDetails.hashCode() : 0)) * 31;
        List<PaymentDisclaimer> disclaimers = this.disclaimers;
        int hashCode28 = (hashCode27 + (disclaimers != null ? disclaimers.hashCode() : 0)) * 31;
        List<BadgeEntity> badges = this.badges;
        int hashCode29 = (hashCode28 + (badges != null ? badges.hashCode() : 0)) * 31;
        CustomerRating customerRating = this.customerRating;
        if (customerRating != null) {
            i = customerRating.hashCode();
        }
        // The last field is added without a further multiplication by 31, which ends the chain.
        return hashCode29 + i;
    }

    /**
     * Lists every field in declaration order. Several labels differ from the field names: customer
     * prints as customerDetails, orderNumber as orderId, routePolyline as path, createdAt as
     * createdAtTime, distanceInKms as distance, takeawayCharges as takeAwayCharges, and
     * restaurantCashAmount as totalCashToBePaidToRestaurantInCash.
     */
    @Override
    public String toString() {
        CustomerDetails customerDetails = this.customer;
        String status = this.status;
        String orderNumber = this.orderNumber;
        int serviceType = this.serviceType;
        String routePolyline = this.routePolyline;
        String createdAt = this.createdAt;
        double distanceInKms = this.distanceInKms;
        int paymentType = this.paymentType;
        String originName = this.originName;
        String originAddress = this.originAddress;
        String originLatitude = this.originLatitude;
        String originLongitude = this.originLongitude;
        String originNote = this.originNote;
        String destinationName = this.destinationName;
        String destinationAddress = this.destinationAddress;
        String destinationLatitude = this.destinationLatitude;
        String destinationLongitude = this.destinationLongitude;
        String destinationNote = this.destinationNote;
        double totalShoppingPrice = this.totalShoppingPrice;
        Double takeawayCharges = this.takeawayCharges;
        String merchantPhone = this.merchantPhone;
        int totalShoppingItemsQuantity = this.totalShoppingItemsQuantity;
        double amountToBePaidToDriver = this.amountToBePaidToDriver;
        double amountToBePaidToDriverInCash = this.amountToBePaidToDriverInCash;
        double amountToBePaidToDriverInCredit = this.amountToBePaidToDriverInCredit;
        int dynamicSurge = this.dynamicSurge;
        List<ShoppingItem> shoppingItems = this.shoppingItems;
        JsonObject shoppingExtras = this.shoppingExtras;
        List<ShoppingItem> listItems = this.listItems;
        Double restaurantCashAmount = this.restaurantCashAmount;
        String restaurantBadgeUrl = this.restaurantBadgeUrl;
        String restaurantIconUrl = this.restaurantIconUrl;
        PaymentDetails paymentDetails = this.paymentDetails;
        Instructions instructions = this.instructions;
        List<ShoppingAction> actions = this.actions;
        List<PaymentDetail> pricingDetails = this.pricingDetails;
        List<PaymentDisclaimer> disclaimers = this.disclaimers;
        List<BadgeEntity> badges = this.badges;
        CustomerRating customerRating = this.customerRating;
        StringBuilder sb = new StringBuilder();
        sb.append("ShoppingBooking(customerDetails=");
        // StringBuilder.append prints a null reference as "null", so absent fields still show
        // their label.
        sb.append(customerDetails);
        sb.append(", status=");
        sb.append(status);
        // The order number appears under the label orderId.
        sb.append(", orderId=");
        sb.append(orderNumber);
        sb.append(", serviceType=");
        sb.append(serviceType);
        // The route polyline appears under the label path.
        sb.append(", path=");
        sb.append(routePolyline);
        sb.append(", createdAtTime=");
        sb.append(createdAt);
        sb.append(", distance=");
        sb.append(distanceInKms);
        sb.append(", paymentType=");
        sb.append(paymentType);
        sb.append(", originName=");
        sb.append(originName);
        sb.append(", originAddress=");
        sb.append(originAddress);
        sb.append(", originLatitude=");
        sb.append(originLatitude);
        sb.append(", originLongitude=");
        sb.append(originLongitude);
        sb.append(", originNote=");
        sb.append(originNote);
        sb.append(", destinationName=");
        sb.append(destinationName);
        sb.append(", destinationAddress=");
        sb.append(destinationAddress);
        sb.append(", destinationLatitude=");
        sb.append(destinationLatitude);
        sb.append(", destinationLongitude=");
        sb.append(destinationLongitude);
        sb.append(", destinationNote=");
        sb.append(destinationNote);
        sb.append(", totalShoppingPrice=");
        sb.append(totalShoppingPrice);
        sb.append(", takeAwayCharges=");
        sb.append(takeawayCharges);
        sb.append(", merchantPhone=");
        sb.append(merchantPhone);
        sb.append(", totalShoppingItemsQuantity=");
        sb.append(totalShoppingItemsQuantity);
        sb.append(", amountToBePaidToDriver=");
        sb.append(amountToBePaidToDriver);
        sb.append(", amountToBePaidToDriverInCash=");
        sb.append(amountToBePaidToDriverInCash);
        sb.append(", amountToBePaidToDriverInCredit=");
        sb.append(amountToBePaidToDriverInCredit);
        sb.append(", dynamicSurge=");
        sb.append(dynamicSurge);
        sb.append(", shoppingItems=");
        sb.append(shoppingItems);
        sb.append(", shoppingExtras=");
        sb.append(shoppingExtras);
        sb.append(", listItems=");
        sb.append(listItems);
        // The boxed restaurant cash amount, printed as "null" when absent.
        sb.append(", totalCashToBePaidToRestaurantInCash=");
        sb.append(restaurantCashAmount);
        sb.append(", restaurantBadgeUrl=");
        sb.append(restaurantBadgeUrl);
        sb.append(", restaurantIconUrl=");
        sb.append(restaurantIconUrl);
        sb.append(", paymentDetails=");
        sb.append(paymentDetails);
        sb.append(", instructions=");
        sb.append(instructions);
        sb.append(", actions=");
        sb.append(actions);
        sb.append(", pricingDetails=");
        sb.append(pricingDetails);
        sb.append(", disclaimers=");
        sb.append(disclaimers);
        sb.append(", badges=");
        sb.append(badges);
        sb.append(", customerRating=");
        sb.append(customerRating);
        // The closing bracket ends the field list, which begins with the class name.
        sb.append(")");
        return sb.toString();
    }
}
