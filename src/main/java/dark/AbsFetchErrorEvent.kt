/*
 * Builds the analytics payload for a failed ABS fetch on a booking, with the event name fixed in
 * the superclass constructor. attributesView combines booking fields with a network-error flag.
 * userProperties records the last order id and service type. Both maps are rebuilt on every read,
 * so each access reflects the booking object's current values.
 */
package dark

import java.io.IOException
import kotlin.Pair

class AbsFetchErrorEvent(private val booking: BookingDetailsModel, private val autobid: Boolean,
                         private val error: Throwable?) : AnalyticsEvent("Booking ABS Fetch Error") {
    override val attributesView: MutableMap<String, Any?>
        get() {
            // Computed once so that the same flag drives both the isNetworkException attribute and
            // the later merge of network-error details.
            val isException = HttpErrors.isTimeoutOrIoException(error)
            return mutableMapOf<String, Any?>(
                    "Autobid" to autobid,
                    "OrderId" to booking.orderNumber,
                    "ServiceType" to booking.serviceType,
                    "OriginName" to booking.originName,
                    "isNetworkException" to isException,
                    "DestinationName" to booking.destinationName,
                    "PaymentType" to booking.paymentType,
                    "ParticipantUuid" to booking.participant.uuid,
                    "Tariff" to booking.estimatedPrice,
                    "Points" to booking.rewardPoints,
                    "SurgeFactor" to booking.dynamicSurgeFactor,
                    "Distance" to booking.distance,
                    "BookingType" to booking.allocationStrategy.toString(),
                    "Multistop" to booking.wayPointsText,
                    "Numberofstops" to booking.wayPointsCount).also {
                // Extra network-error keys are merged only when the error is classified as timeout
                // or I/O, and the IOException cast is reached only in this branch. putAll runs
                // after the base keys, so a detail key with the same name overwrites the booking
                // value.
                if (isException) {
                    it.putAll(NetworkErrorParams.toMap(NetworkErrorDataMapper.INSTANCE.toNetworkError(error as IOException)))
                }
            }

        }

    override val userProperties: Map<String, Any?>
        get() {
            // LastEvent repeats the event name passed to the superclass, so the user property and
            // the event carry the same label.
            return mutableMapOf<String, Any?>(Pair("LastOrderId", booking.orderNumber),
                    Pair("LastServiceType", booking.serviceType),
                    Pair("LastEvent", "Booking ABS Fetch Error"))
        }
}
