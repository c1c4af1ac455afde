/*
 * Describes one booking analytics event. It flattens a booking details model, feature flags,
 * render times, device year class and stop data into an attribute map, and it also exposes
 * last-order user properties. Null attributes are dropped first. Error fields are then appended
 * when an error is present, with extra IO details for timeout or IO failures. A companion helper
 * deciphers char arrays in pairs to supply fallback render-time text.
 */
package dark

import com.obvaria.driver.network.NetworkError
import java.io.IOException

/**
 * The properties are private, so callers read the event only through the attribute and
 * user-property views or toString.
 */
data class BookingEvent(
    private val eventName: String,
    private val bookingDetailsModel: BookingDetailsModel,
    private val autoBidEnabled: Boolean,
    private val ulyssesEnabled: Boolean,
    private val renderTimes: RenderTimes?,
    private val yearClass: Int,
    private val networkError: NetworkError?,
    private val multistop: String?,
    private val numberOfStops: Int?
) : AnalyticsEvent(eventName) {

    override fun getAttributesView(): Map<String, Any?> {
        // filterValues builds a new map, which the cast treats as mutable so that error fields can
        // be added later. Only the values present at this point are filtered.
        val attributes = mapOf(
            "OrderId" to bookingDetailsModel.orderNumber,
            "Tariff" to bookingDetailsModel.tariff,
            "Points" to bookingDetailsModel.points,
            "SurgeFactor" to bookingDetailsModel.dynamicSurgeFactor,
            "Distance" to bookingDetailsModel.distance,
            "ServiceType" to bookingDetailsModel.serviceType,
            "OriginName" to bookingDetailsModel.originName,
            "DestinationName" to bookingDetailsModel.destinationName,
            "Autobid" to autoBidEnabled,
            "PaymentType" to bookingDetailsModel.paymentType,
            "isUlyssesEnabled" to ulyssesEnabled,
            "ParticipantUuid" to bookingDetailsModel.participant.participantUuid,
            "BookingType" to bookingDetailsModel.bookingType.toString(),
            "ExclusiveRenderTime" to if (renderTimes != null) renderTimes.exclusiveRenderTime else decode(charArrayOf()).intern(),
            "InclusiveRenderTime" to if (renderTimes != null) renderTimes.inclusiveRenderTime else decode(charArrayOf()).intern(),
            "YearClass" to yearClass.toString(),
            "Multistop" to multistop,
            "Numberofstops" to numberOfStops
        ).filterValues { it != null } as MutableMap<String, Any?>
        // Error fields are added after filtering, so a null error code or message stays in the
        // map.
        networkError?.let { putNetworkError(it, attributes) }
        return attributes
    }

    override fun getUserProperties(): Map<String, Any?>? {
        // These values are not filtered, so null entries are kept.
        return mapOf(
            "LastOrderId" to bookingDetailsModel.orderNumber,
            "LastServiceType" to bookingDetailsModel.serviceType,
            "LastEvent" to eventName
        )
    }

    private fun putNetworkError(error: NetworkError, attributes: MutableMap<String, Any?>) {
        // This single check decides both the flag value and whether the extra IO parameters are
        // added.
        val isNetworkException = HttpErrors.isTimeoutOrIoException(error.throwable)

        attributes.putAll(
            mapOf(
                "isNetworkException" to isNetworkException,
                "ErrorCode" to error.errorCode,
                "ErrorMessage" to error.errorMessage
            )
        )

        if (isNetworkException)
            // The cast to IOException happens only on this branch. Because these parameters are
            // merged last, any key they share with earlier entries is overwritten.
            attributes.putAll(NetworkErrorParams.toMap(NetworkErrorDataMapper.INSTANCE.toNetworkError(error.throwable as IOException)))
    }

    override fun toString(): String =
        "BookingEvent(eventName=$eventName, bookingDetailsModel=$bookingDetailsModel, " +
            "autoBidEnabled=$autoBidEnabled, ulyssesEnabled=$ulyssesEnabled$renderTimes, " +
            "yearClass=$yearClass, networkError=$networkError, multistop=$multistop, " +
            "numberOfStops=$numberOfStops)"

    companion object {

        /**
         * All four keys are passed, in this order, to every decrypt call.
         */
        private const val FIRST_KEY = '\u9f6d'
        private const val SECOND_KEY = '\u91de'
        private const val THIRD_KEY = '\u2e18'
        private const val FOURTH_KEY = '\u88ad'

        // Deciphers the text two chars at a time; the first deciphered char holds the length.
        private fun decode(encoded: CharArray): String {
            // The output has the same length as the input, and decrypt rewrites the two-char pair
            // in place.
            val decoded = CharArray(encoded.size)
            val pair = CharArray(2)
            var index = 0
            // The input length must be even, because each step reads the chars at index and index
            // + 1.
            while (index < encoded.size) {
                pair[0] = encoded[index]
                pair[1] = encoded[index + 1]
                CharPairCipher.decrypt(pair, FIRST_KEY, SECOND_KEY, THIRD_KEY, FOURTH_KEY)
                decoded[index] = pair[0]
                decoded[index + 1] = pair[1]
                index += 2
            }
            // Skips the first char and keeps as many chars as its code value. For example, a
            // 6-char output whose first char has code 4 yields chars 1 to 4, so that code must not
            // exceed size - 1.
            return String(decoded, 1, decoded[0].code)
        }

    }

}
