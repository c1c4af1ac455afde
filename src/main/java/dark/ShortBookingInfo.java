/*
 * Turns a deserialized summary of a multi-point shipment into a BookingInfo2 for a given booking
 * code. The pickup is the first point and the drop is the last, with coordinates turned into
 * strings. Income, bonuses, shippers and the booking count are passed on, and the item price and
 * driver fare slots get fixed values.
 */
package dark;

import com.google.gson.annotations.SerializedName;

public class ShortBookingInfo extends ParticipantReward {

    @SerializedName("details")
    public ShipmentSummary details;

    @Override
    public BookingInfo2 buildResult(String bookingCode) {
        // The item type slot is always 0 and the driver fare always null here, while both bonus
        // fields and the shipper data are filled from the summary.
        return new BookingInfo2(
                bookingCode,
                details.totalDistance,
                details.orderNo,
                details.jobType,
                0l,
                0,
                buildPickup(),
                buildDrop(),
                details.income,
                0,
                details.numberOfBookings,
                rewardPoints,
                details.dynamicSurgeEnabled,
                details.dynamicSurgeFactor,
                duration,
                null,
                details.firstMileShipmentBonus,
                details.firstMileTotalBonus,
                details.paymentType,
                participantUuid,
                details.shippers,
                details.shipperPrice,
                null
        );
    }

    private Place buildPickup() {
        // Only the address and coordinates are filled in, and the other Place fields get empty
        // strings. An empty points list throws here.
        ShipmentPointLocation pickup = details.points.get(0);
        return new Place("",
                pickup.address,
                "",
                "",
                String.valueOf(pickup.latitude),
                String.valueOf(pickup.longitude));
    }

    private Place buildDrop() {
        // The last index makes the drop the final stop of a multi-stop route. With a single point,
        // pickup and drop describe the same location.
        int lastPoint = details.points.size() - 1;
        ShipmentPointLocation drop = details.points.get(lastPoint);
        return new Place("",
                drop.address,
                "",
                "",
                String.valueOf(drop.latitude),
                String.valueOf(drop.longitude));
    }
}
