/*
 * Turns a deserialized full shipment record into a BookingInfo2 for a given booking code. The
 * address, price and surge values come from the nested details object, while rewardPoints,
 * duration and participantUuid come from the inherited ParticipantReward fields.
 */
package dark;

import com.google.gson.annotations.SerializedName;

/**
 * Full booking details, used to build a {@link BookingInfo2}.
 */
public class FullBookingInfo extends ParticipantReward {

    @SerializedName("details")
    public ShipmentOrderDetails details;

    /**
     * Pickup, drop and item price all come from the first address, so an empty address list makes
     * each of these helpers throw.
     */
    private Place buildPickup() {
        return details.addresses.get(0).toOriginPoint();
    }

    private Place buildDrop() {
        return details.addresses.get(0).toDestinationPoint();
    }

    private Integer getFirstItemType() {
        return details.addresses.get(0).itemPrice;
    }

    @Override
    public BookingInfo2 buildResult(String bookingCode) {
        // The constants passed here are fixed for this kind of booking, with 1 in the count slot,
        // whereas ShortBookingInfo passes its numberOfBookings there.
        return new BookingInfo2(
                bookingCode,
                details.totalDistance,
                details.orderNo,
                details.jobType,
                0l,
                0,
                buildPickup(),
                buildDrop(),
                details.totalPrice,
                getFirstItemType(),
                1,
                rewardPoints,
                details.dynamicSurgeEnabled,
                details.dynamicSurgeFactor,
                duration,
                details.totalFareToBePaidToDriver,
                null,
                null,
                details.paymentType,
                participantUuid,
                null,
                null,
                details.merchantId);
    }
}
