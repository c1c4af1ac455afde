package dark;

import java.util.Map;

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
        return MapFactory.mapOf(new Pair2[]{PairFactory2.create("Autobid", Boolean.valueOf(this.autobid)), PairFactory2.create("OrderId", this.bookingDetailsModel.getOrderNumber()), PairFactory2.create("ServiceType", Integer.valueOf(this.bookingDetailsModel.getServiceType())), PairFactory2.create("OriginName", this.bookingDetailsModel.getOriginName()), PairFactory2.create("DestinationName", this.bookingDetailsModel.getDestinationName()), PairFactory2.create("PaymentType", Integer.valueOf(this.bookingDetailsModel.getPaymentType())), PairFactory2.create("ParticipantUuid", this.bookingDetailsModel.getParticipant().getUuid()), PairFactory2.create("Tariff", Double.valueOf(this.bookingDetailsModel.getEstimatedPrice())), PairFactory2.create("Points", Double.valueOf(this.bookingDetailsModel.getRewardPoints())), PairFactory2.create("SurgeFactor", Double.valueOf(this.bookingDetailsModel.getDynamicSurgeFactor())), PairFactory2.create("Distance", Double.valueOf(this.bookingDetailsModel.getDistance())), PairFactory2.create("BookingType", this.bookingDetailsModel.getAllocationStrategy().toString()), PairFactory2.create("Multistop", this.bookingDetailsModel.getWayPointsText()), PairFactory2.create("Numberofstops", Integer.valueOf(this.bookingDetailsModel.getWayPointsCount()))});
    }

    @Override
    public Map<String, Object> getUserProperties() {
        // LastEvent repeats the event name passed to super. If one changes, change the other too.
        return MapFactory.mapOf(new Pair2[]{new Pair2("LastOrderId", this.bookingDetailsModel.getOrderNumber()), new Pair2("LastServiceType", Integer.valueOf(this.bookingDetailsModel.getServiceType())), new Pair2("LastEvent", "ABS No Order(s) available")});
    }
}
