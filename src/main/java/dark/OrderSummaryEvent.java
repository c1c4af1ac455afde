package dark;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class OrderSummaryEvent extends AnalyticsEvent {
    private final BookingRepository2 orderRepository;
    private final String orderKey;
    private final String vehicleType;

    public OrderSummaryEvent(String str, String str2, String str3, BookingRepository2 bookingRepository2) {
        super(str, null, null, 6, null);
        this.orderKey = str2;
        this.vehicleType = str3;
        this.orderRepository = bookingRepository2;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        Booking<?, ?> booking = (Booking) this.orderRepository.getBooking(this.orderKey).get();
        return MapsKt.mapOf(PairFactory.of("OrderID", booking.getTitle()), PairFactory.of("OriginName", booking.getCustomerPhone()), PairFactory.of("VehicleType", this.vehicleType), PairFactory.of("ServiceType", Integer.valueOf(booking.getServiceType())), PairFactory.of("CustomerName", booking.getVehicle().getName()), PairFactory.of("DestinationName", booking.getNotes()), PairFactory.of("PaymentType", booking.getPaymentMethod()));
    }
}
