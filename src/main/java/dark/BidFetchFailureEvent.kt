/*
 * Reports a failed bid fetch with the participant id, the autobid flag and a network-error flag,
 * rebuilding the attribute map on each read.
 */
package dark

import java.io.IOException

class BidFetchFailureEvent(private val participantId: String, private val autobid: Boolean,
                           private val error: Throwable?) : AnalyticsEvent("Bid Fetching Failure") {

    override val attributesView: MutableMap<String, Any?>
        get() {
            val isException: Boolean = HttpErrors.isTimeoutOrIoException(error)
            return mutableMapOf<String, Any?>(
                    "participantId" to participantId,
                    "isNetworkException" to isException,
                    "autobid" to autobid).also {
                // Only network-classified errors get the extra detail keys; any other error leaves
                // just the three base attributes.
                if (isException) {
                    it.putAll(NetworkErrorParams.toMap(NetworkErrorDataMapper.INSTANCE.toNetworkError(error as IOException)))
                }
            }
        }
}
