/*
 * Describes an analytics event for a displayed bid notification, built from a BookingDetailsModel
 * and a driver id. The attribute map is built afresh on each request. Equality, hashing and
 * toString depend only on the two fields, so two events for the same model and driver compare
 * equal whatever their timestamps.
 */
package dark;

import java.util.Map;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class BidNotificationEvent extends dark.AnalyticsEvent {
    private final BookingDetailsModel bookingDetailsModel;
    private final String driverId;

    public BidNotificationEvent(BookingDetailsModel bookingDetailsModel, String driverId) {
        super("Bid Notification Displayed", null, null, 6, null);
        this.bookingDetailsModel = bookingDetailsModel;
        this.driverId = driverId;
    }

    @Override
    public Map<String, Object> getAttributesView() {
        // The timestamp is read from the clock on each call, so two calls on one event give maps
        // that differ in that entry. equals and hashCode leave it out.
        return kotlin.collections.MapsKt.mapOf(new Pair[]{TuplesKt.to("duration", Long.valueOf(this.bookingDetailsModel.getDuration())), TuplesKt.to("participantUuid", this.bookingDetailsModel.getParticipant().getUuid()), TuplesKt.to("orderNumber", this.bookingDetailsModel.getOrderNumber()), TuplesKt.to("timestamp", Long.valueOf(System.currentTimeMillis())), TuplesKt.to("driverId", this.driverId)});
    }

    @Override
    public boolean equals(Object other) {
        if(this != other){
            if (other instanceof BidNotificationEvent){
                BidNotificationEvent event = (BidNotificationEvent)other;
                // areEqual treats two nulls as equal, so events with a null model or a null driver
                // id can still match.
                if(Intrinsics.areEqual(this.bookingDetailsModel, event.bookingDetailsModel) && Intrinsics.areEqual(this.driverId, event.driverId)){
                    return true;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        BookingDetailsModel model = this.bookingDetailsModel;
        int modelHash;
        if (model != null) {
            modelHash = model.hashCode();
        } else {
            modelHash = 0;
        }

        // Combines the hashes as model*31 + id, with null counting as 0; for example, model hash 2
        // and id hash 5 give 67. It uses the same fields as equals, so equal events hash alike.
        int result = modelHash * 31;
        String id = this.driverId;
        int idHash = 0;
        if (id != null) {
            idHash = id.hashCode();
        }

        return result + idHash;
    }

    @Override
    public String toString() {
        return "BidNotificationEvent(bookingDetailsModel=" + this.bookingDetailsModel + ", driverId=" + this.driverId + ")";
    }

}
