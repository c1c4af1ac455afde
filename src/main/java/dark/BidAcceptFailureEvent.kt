/*
 * Reports a failed bid acceptance to analytics with autobid always set to true. When the error is
 * classified as a timeout or I/O failure, network-error detail keys are added after the three
 * caller-supplied base attributes.
 */
package dark

import java.io.IOException

class BidAcceptFailureEvent(private val participantId: String,
                            private val bookingType: String,
                            private val error: Throwable?) : AnalyticsEvent("Bid Accept Failure") {

    override val attributesView: MutableMap<String, Any?>
        get() {
            val isException: Boolean = HttpErrors.isTimeoutOrIoException(error)
            return mutableMapOf<String, Any?>(
                    "participantId" to participantId,
                    "isNetworkException" to isException,
                    "bookingType" to bookingType,
                    "autobid" to true).also {
                // Detail keys are added only for network-classified errors, and because they go in
                // after the base keys they can overwrite them.
                if (isException) {
                    it.putAll(NetworkErrorParams.toMap(NetworkErrorDataMapper.INSTANCE.toNetworkError(error as IOException)))
                }
            }
        }
}
