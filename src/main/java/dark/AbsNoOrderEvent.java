package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Event sent when no orders are available. It has no payload at construction; attributes and user
 * properties are read from the booking model on each call.
 */
public final class AbsNoOrderEvent extends dark.AnalyticsEvent {
    private final BookingDetailsModel bookingDetailsModel;
    private final boolean autobid;

    public AbsNoOrderEvent(BookingDetailsModel bookingDetailsModel, boolean autobid) {
        super("ABS No Order(s) available", null, null, 6, null);
        this.bookingDetailsModel = bookingDetailsModel;
        this.autobid = autobid;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // Every getter is dereferenced, so the model, its participant and its allocation strategy
        // must all be non-null.
        return MapFactory.mapOf(new Pair[]{TuplesKt.create("Autobid", Boolean.valueOf(this.autobid)), TuplesKt.create("OrderId", this.bookingDetailsModel.getOrderNumber()), TuplesKt.create("ServiceType", Integer.valueOf(this.bookingDetailsModel.getServiceType())), TuplesKt.create("OriginName", this.bookingDetailsModel.getOriginName()), TuplesKt.create("DestinationName", this.bookingDetailsModel.getDestinationName()), TuplesKt.create("PaymentType", Integer.valueOf(this.bookingDetailsModel.getPaymentType())), TuplesKt.create("ParticipantUuid", this.bookingDetailsModel.getParticipant().getUuid()), TuplesKt.create("Tariff", Double.valueOf(this.bookingDetailsModel.getEstimatedPrice())), TuplesKt.create("Points", Double.valueOf(this.bookingDetailsModel.getRewardPoints())), TuplesKt.create("SurgeFactor", Double.valueOf(this.bookingDetailsModel.getDynamicSurgeFactor())), TuplesKt.create("Distance", Double.valueOf(this.bookingDetailsModel.getDistance())), TuplesKt.create("BookingType", this.bookingDetailsModel.getAllocationStrategy().toString()), TuplesKt.create("Multistop", this.bookingDetailsModel.getWayPointsText()), TuplesKt.create("Numberofstops", Integer.valueOf(this.bookingDetailsModel.getWayPointsCount()))});
    }

    @Override
    public Map<String, Object> getUserProperties() {
        // LastEvent repeats the event name passed to super. If one changes, change the other too.
        return MapFactory.mapOf(new Pair[]{new Pair("LastOrderId", this.bookingDetailsModel.getOrderNumber()), new Pair("LastServiceType", Integer.valueOf(this.bookingDetailsModel.getServiceType())), new Pair("LastEvent", "ABS No Order(s) available")});
    }
}
