/*
 * Builds an order-summary analytics event whose attributes are read from a stored booking each
 * time they are requested, not when the event is constructed.
 */
package dark;

import java.util.Map;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class OrderSummaryEvent extends AnalyticsEvent {
    private final LocalBookingRepository orderRepository;
    private final String orderKey;
    private final String vehicleType;

    public OrderSummaryEvent(String str, String str2, String str3, LocalBookingRepository bookingRepository2) {
        super(str, null, null, 6, null);
        this.orderKey = str2;
        this.vehicleType = str3;
        this.orderRepository = bookingRepository2;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // Looks the booking up by orderKey on every call and unwraps the lookup with get(); only
        // VehicleType comes from this object, and ServiceType is boxed through Integer.valueOf.
        Booking<?, ?> booking = (Booking) this.orderRepository.getBooking(this.orderKey).get();
        return MapsKt.mapOf(TuplesKt.to("OrderID", booking.getTitle()), TuplesKt.to("OriginName", booking.getCustomerPhone()), TuplesKt.to("VehicleType", this.vehicleType), TuplesKt.to("ServiceType", Integer.valueOf(booking.getServiceType())), TuplesKt.to("CustomerName", booking.getVehicle().getName()), TuplesKt.to("DestinationName", booking.getNotes()), TuplesKt.to("PaymentType", booking.getPaymentMethod()));
    }
}
