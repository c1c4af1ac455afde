/*
 * Builds the "Booking Cancelled" analytics event, whose attributes come from the booking stored
 * under orderId. getAttributesView looks the booking up and lets CancelAttributesMapper turn it
 * into a type-specific attribute map. When the lookup yields no map, only the cancel reason and
 * the extra attributes are reported. In both paths a non-empty reason is added as CancelReason,
 * and the PickupRatingEvent's attributes are merged last. The mask constructor lets callers omit
 * the reason, which then becomes "REASON NOT AVAILABLE".
 */
package dark;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class BookingCancelledEvent extends AnalyticsEvent {

    private final String orderId;

    private final String vehicleType;

    private final CancelSource cancelSource;

    private final LocalBookingRepository bookingRepository;

    private final PickupRatingEvent extraInfo;

    private final String cancelReason;

    /**
     * Only the bit with value 4 is read: a mask of 4 or 6 replaces cancelReason with the default
     * text, while a mask of 2 keeps the given reason. The other bits and the marker are ignored.
     */
    public BookingCancelledEvent(final String orderId, final String vehicleType, final String cancelReason, final CancelSource cancelSource, final LocalBookingRepository bookingRepository, final PickupRatingEvent extraInfo, final int defaultsMask, final DefaultConstructorMarker marker) {
        // Bit 4 of the mask selects the default cancel reason
        this(orderId, vehicleType, (defaultsMask & 4) != 0 ? "REASON NOT AVAILABLE" : cancelReason, cancelSource, bookingRepository, extraInfo);
    }

    public BookingCancelledEvent(final String orderId, final String vehicleType, final String cancelReason, final CancelSource cancelSource, final LocalBookingRepository bookingRepository, final PickupRatingEvent extraInfo) {
        super("Booking Cancelled", null, null, 6, null);
        this.orderId = orderId;
        this.vehicleType = vehicleType;
        this.cancelReason = cancelReason;
        this.cancelSource = cancelSource;
        this.bookingRepository = bookingRepository;
        this.extraInfo = extraInfo;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // The mapper runs only when the repository returns a booking; a null result sends control
        // to the fallback.
        final Map map = (Map) bookingRepository.getBookingByState(orderId).map((Function1) new CancelAttributesMapper());
        if (map == null) {
            return fallbackMap();
        }
        return map;
    }

    /**
     * LinkedHashMap keeps insertion order, so CancelReason comes first. An empty reason is
     * skipped, and a key of the same name in the extra attributes overwrites it.
     */
    private final Map<String, Object> fallbackMap() {
        final Map map = new LinkedHashMap();
        if (cancelReason.length() > 0) {
            map.put("CancelReason", cancelReason);
        }
        map.putAll(extraInfo.getAttributesView());
        return map;
    }

    /**
     * Besides the 12 keys shared with the other builders, transport bookings add BookingType, the
     * masked phone, the serialized waypoints and the waypoint count, 16 keys in total.
     */
    private final Map<String, Object> toTransportBookingMap(final TransportBooking booking) {
        return MapsKt.mapOf(TuplesKt.to("OrderID", booking.getTitle()), TuplesKt.to("OriginName", booking.originName), TuplesKt.to("VehicleType", vehicleType), TuplesKt.to("CancelSource", cancelSource.toString()), TuplesKt.to("ServiceType", booking.getServiceType()), TuplesKt.to("OrderDistanceKM", booking.getDistanceInKms()), TuplesKt.to("CustomerName", booking.getCustomerDetails().getName()), TuplesKt.to("DestinationName", booking.destinationName), TuplesKt.to("PaymentType", booking.getPaymentType()), TuplesKt.to("TotalPrice", booking.getAmountToBePaidToDriver()), TuplesKt.to("DriverPaidInCash", booking.getAmountToBePaidToDriverInCash()), TuplesKt.to("DriverPaidInCredit", booking.getAmountToBePaidToDriverInCredit()), TuplesKt.to("BookingType", bookingRepository.getBookingState(orderId)), TuplesKt.to("anonymized number", booking.getCustomerDetails().getMaskedPhone()), TuplesKt.to("is multistop", booking.serializeWaypoints()), TuplesKt.to("number of stops", booking.getWaypointCount()));
    }

    private final Map<String, Object> toBasicBookingMap(final ShoppingBooking booking) {
        return MapsKt.mapOf(TuplesKt.to("OrderID", booking.getTitle()), TuplesKt.to("OriginName", booking.originName), TuplesKt.to("VehicleType", vehicleType), TuplesKt.to("CancelSource", cancelSource.toString()), TuplesKt.to("ServiceType", booking.getServiceType()), TuplesKt.to("OrderDistanceKM", booking.getDistanceInKms()), TuplesKt.to("CustomerName", booking.getCustomer().getName()), TuplesKt.to("DestinationName", booking.destinationName), TuplesKt.to("PaymentType", booking.getPaymentType()), TuplesKt.to("TotalPrice", booking.getAmountToBePaidToDriver()), TuplesKt.to("DriverPaidInCash", booking.getAmountToBePaidToDriverInCash()), TuplesKt.to("DriverPaidInCredit", booking.getAmountToBePaidToDriverInCredit()));
    }

    /**
     * Courier bookings take their origin and destination names from the pickup and drop legs'
     * addresses. The customer name comes from the vehicle, and the cash and credit amounts come
     * from the earning object.
     */
    private final Map<String, Object> toPickupDropBookingMap(final CourierBooking booking) {
        return MapsKt.mapOf(TuplesKt.to("OrderID", booking.getTitle()), TuplesKt.to("OriginName", booking.getPickupLeg().getLocation().getAddressName()), TuplesKt.to("VehicleType", vehicleType), TuplesKt.to("CancelSource", cancelSource.toString()), TuplesKt.to("ServiceType", booking.getServiceType()), TuplesKt.to("OrderDistanceKM", booking.getDistance2()), TuplesKt.to("CustomerName", booking.getVehicle().getName()), TuplesKt.to("DestinationName", booking.getDropLeg().getLocation().getAddressName()), TuplesKt.to("PaymentType", booking.getPaymentMethod()), TuplesKt.to("TotalPrice", booking.getIncome2()), TuplesKt.to("DriverPaidInCash", booking.getEarning().getCashEarned()), TuplesKt.to("DriverPaidInCredit", booking.getEarning().getCreditEarned()));
    }

    /**
     * Uses the same key set as the courier map. The legs are found through findPickupLeg and
     * findDropOffLeg, and distance and price come from this type's own getters.
     */
    private final Map<String, Object> toRouteLegBookingMap(final KilatBooking booking) {
        return MapsKt.mapOf(TuplesKt.to("OrderID", booking.getTitle()), TuplesKt.to("OriginName", booking.findPickupLeg().getLocation().getAddressName()), TuplesKt.to("VehicleType", vehicleType), TuplesKt.to("CancelSource", cancelSource.toString()), TuplesKt.to("ServiceType", booking.getServiceType()), TuplesKt.to("OrderDistanceKM", booking.getDistance3()), TuplesKt.to("CustomerName", booking.getVehicle().getName()), TuplesKt.to("DestinationName", booking.findDropOffLeg().getLocation().getAddressName()), TuplesKt.to("PaymentType", booking.getPaymentMethod()), TuplesKt.to("TotalPrice", booking.getIncome()), TuplesKt.to("DriverPaidInCash", booking.getEarning().getCashEarned()), TuplesKt.to("DriverPaidInCredit", booking.getEarning().getCreditEarned()));
    }

    /**
     * Dispatches on the booking's concrete type. An unsupported type throws, and the exception
     * propagates out of getAttributesView instead of falling back.
     */
    private final class CancelAttributesMapper extends Lambda implements Function1 {

        CancelAttributesMapper() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            return invoke((Booking<?, ?>) o);
        }

        public final Map<String, Object> invoke(Booking<?, ?> textInfo) {
            Map attributes;
            if (textInfo instanceof TransportBooking) {
                attributes = toTransportBookingMap((TransportBooking) textInfo);
            } else if (textInfo instanceof ShoppingBooking) {
                attributes = toBasicBookingMap((ShoppingBooking) textInfo);
            } else if (textInfo instanceof CourierBooking) {
                attributes = toPickupDropBookingMap((CourierBooking) textInfo);
            } else if (textInfo instanceof KilatBooking) {
                attributes = toRouteLegBookingMap((KilatBooking) textInfo);
            } else {
                throw new UnsupportedOperationException("Booking type is not supported");
            }
            // The builders' maps are extended in place here, so they must be modifiable; Kotlin's
            // multi-pair mapOf returns a LinkedHashMap, which allows this.
            if (cancelReason.length() > 0) {
                attributes.put("CancelReason", cancelReason);
            }
            // Extra attributes are merged after the booking fields, so any colliding keys replace
            // the values taken from the booking.
            attributes.putAll(extraInfo.getAttributesView());
            return attributes;
        }
    }


    /**
     * toString returns the label reported under CancelSource; for example, DRIVER is sent as
     * "Driver".
     */
    public enum CancelSource {
        CUSTOMER("Customer"), DRIVER("Driver"), DCU("DCU");

        private final String source;

        private CancelSource(String value) {
            source = value;
        }

        @Override
        public String toString() {
            return source;
        }
    }
}
