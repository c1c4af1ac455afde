package dark

import java.io.IOException

/**
 * Sent when the active booking lookup after an accepted bid fails.
 */
class ActiveBookingFailureEvent(private val bookingDetails: BookingDetailsModel,
                                private val autobid: Boolean,
                                private val error: Throwable?) : AnalyticsEvent("Active Booking Failure") {

    override val attributesView: MutableMap<String, Any?>
        get() {
            val isException: Boolean = HttpErrors.isTimeoutOrIoException(error)
            return mutableMapOf<String, Any?>(
                    "participantId" to bookingDetails.participant.uuid,
                    "orderId" to bookingDetails.orderNumber,
                    "isNetworkException" to isException,
                    "autobid" to autobid).also {
                if (isException) {
                    it.putAll(NetworkErrorParams.toMap(NetworkErrorDataMapper.INSTANCE.toNetworkError(error as IOException)))
                }
            }
        }
}
