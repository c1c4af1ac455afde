/*
 * Rebuilds a transport booking for the current profile from a locally stored booking. The stored
 * value is written to JSON with Gson and read back as ShipmentDetails, which Gson matches by field
 * name. ShipmentDetailsResponse.getFare then combines it with the profile id and the order number
 * into a BookingBase.
 */
package dark;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class TransportBookingFetcher {

    private final ProfileRepository session;
    private final LocalBookingRepository repository;
    private final Gson gson;
    public TransportBookingFetcher(ProfileRepository sessionInteractor, LocalBookingRepository bookingRepository) {
        this.session = sessionInteractor;
        this.repository = bookingRepository;
        this.gson = new Gson();
    }

    public final BookingBase getTransportBooking(String orderNumber) {
        String driverId = session.getProfile().getId();
        String serializedBooking = serializeBooking(orderNumber);
        ShipmentDetailsResponse transportBookingResponse = new ShipmentDetailsResponse();

        // Converts between the two types only through fields whose names match; other fields are
        // left at their defaults.
        transportBookingResponse.booking = gson.fromJson(serializedBooking, ShipmentDetailsResponse.ShipmentDetails.class);

        BookingBase transportBooking = transportBookingResponse.getFare(driverId, orderNumber);

        Intrinsics.checkNotNullExpressionValue(transportBooking, "transportBookingResponse\u2026eOrder(driverId, orderId)");

        return transportBooking;
    }

    private final String serializeBooking(String orderNumber) {
        NullableValue booking = repository.getBooking(orderNumber);

        // A missing booking throws IllegalStateException instead of returning null.
        if (!booking.hasValue()) {
            DebugUtilsKt.getClassName(this);
            throw new IllegalStateException("Booking not found for order: " + orderNumber);
        }

        String json = gson.toJson(booking.getValue());

        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(booking.get())");

        return json;
    }
}
