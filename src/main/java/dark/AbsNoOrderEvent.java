/*
 * Builds the analytics event for when no orders are available. Its name is fixed in the super
 * call, and both maps are derived on demand from a BookingDetailsModel and the autobid flag. Each
 * getter reads the model again, so the maps show the model's state at the time they are asked for,
 * not at construction.
 */
package dark;

import kotlin.collections.MapsKt;

import java.util.Map;
import kotlin.Pair;
import kotlin.TuplesKt;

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
        // The fourteen keys are distinct, so mapOf overwrites none. getParticipant() and
        // getAllocationStrategy() are both dereferenced, so a null from either throws here.
        return MapsKt.mapOf(new Pair[]{TuplesKt.to("Autobid", Boolean.valueOf(this.autobid)), TuplesKt.to("OrderId", this.bookingDetailsModel.getOrderNumber()), TuplesKt.to("ServiceType", Integer.valueOf(this.bookingDetailsModel.getServiceType())), TuplesKt.to("OriginName", this.bookingDetailsModel.getOriginName()), TuplesKt.to("DestinationName", this.bookingDetailsModel.getDestinationName()), TuplesKt.to("PaymentType", Integer.valueOf(this.bookingDetailsModel.getPaymentType())), TuplesKt.to("ParticipantUuid", this.bookingDetailsModel.getParticipant().getUuid()), TuplesKt.to("Tariff", Double.valueOf(this.bookingDetailsModel.getEstimatedPrice())), TuplesKt.to("Points", Double.valueOf(this.bookingDetailsModel.getRewardPoints())), TuplesKt.to("SurgeFactor", Double.valueOf(this.bookingDetailsModel.getDynamicSurgeFactor())), TuplesKt.to("Distance", Double.valueOf(this.bookingDetailsModel.getDistance())), TuplesKt.to("BookingType", this.bookingDetailsModel.getAllocationStrategy().toString()), TuplesKt.to("Multistop", this.bookingDetailsModel.getWayPointsText()), TuplesKt.to("Numberofstops", Integer.valueOf(this.bookingDetailsModel.getWayPointsCount()))});
    }

    @Override
    public Map<String, Object> getUserProperties() {
        // LastEvent repeats the name passed to super, so a rename must change both strings.
        return MapsKt.mapOf(new Pair[]{new Pair("LastOrderId", this.bookingDetailsModel.getOrderNumber()), new Pair("LastServiceType", Integer.valueOf(this.bookingDetailsModel.getServiceType())), new Pair("LastEvent", "ABS No Order(s) available")});
    }
}
