package dark

/**
 * Sent when an accepted bid finds no active booking for its order.
 */
class ActiveBookingNotFoundEvent(private val bookingDetails: BookingDetailsModel,
                                 private val autobid: Boolean) : AnalyticsEvent("Active Booking Not Found") {

    override val attributesView: MutableMap<String, Any?>
        get() = mutableMapOf<String, Any?>(
                "participantId" to bookingDetails.participant.uuid,
                "orderId" to bookingDetails.orderNumber,
                "autobid" to autobid)
}
