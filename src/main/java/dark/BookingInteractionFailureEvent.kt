/*
 * Builds the analytics payload for a failed booking interaction under a caller-supplied event
 * name, taking the message, error code and cause from a NetworkError. Render-time attributes come
 * from the optional TripTimer. When the timer is absent, a string produced by the private decode
 * routine is used instead. The companion object holds mutable tables and counters that decode
 * reads and rewrites on every call, so all calls share that state.
 */
package dark

import com.obvaria.driver.network.NetworkError
import java.io.IOException

data class BookingInteractionFailureEvent(private val eventName: String,
                                          private val participantId: String,
                                          private val timestamp: Long,
                                          private val bidLog: TripTimer?,
                                          private val yearClass: Int,
                                          private val networkError: NetworkError)
    : AnalyticsEvent(eventName) {

    override val attributesView: MutableMap<String, Any?>
        get() {
            // Classification uses the NetworkError's cause rather than the NetworkError itself,
            // and that same cause is the one cast and mapped below.
            val isException = HttpErrors.isTimeoutOrIoException(networkError.cause)
            return mutableMapOf<String, Any?>(
                    "participantId" to participantId,
                    "timestamp" to timestamp,
                    "message" to networkError.message,
                    "networkException" to isException,
                    "YearClass" to yearClass,
                    "ErrorCode" to networkError.errorCode,
                    "ExclusiveRenderTime" to (bidLog?.durationFromEnd
                            ?: decode(0, -29, -1875598721, -118, -1306419658).intern()),
                    "InclusiveRenderTime" to (if (bidLog != null) bidLog.durationFromArrival
                            else decode(0, -29, -1875598721, -118, -1306419658).intern())
            ).also {
                if (isException) {
                    it.putAll(NetworkErrorParams.toMap(NetworkErrorDataMapper.INSTANCE.toNetworkError(networkError.cause as IOException)))
                }
            }
        }

    /**
     * Holds the shared mutable state read and updated by decode. flowCounter and flowResidue feed
     * each other modulo 128, and their parity chooses which branch each step takes.
     */
    companion object {
        private var charOffset = 1875598799
        private var flowCounter = 1
        private var flowResidue = 0
        private var encodedShorts: ShortArray? = null
        private var indexOffset = 1306419658
        private var encodedBytes: ByteArray? = byteArrayOf(-115, 16)
        private var lengthOffset = 117

        // Decodes an encoded string constant from the tables above
        private fun decode(shift: Short, mask: Byte, firstChar: Int, lengthKey: Int, tableIndex: Int): String {
            val builder = StringBuilder()
            // The length is lengthKey plus lengthOffset, and only a sum of exactly -1 switches to
            // reading the length from a table; with the call above, -118 + 117 gives -1, so the
            // table path is taken.
            var length = lengthKey + lengthOffset
            val lengthFromTable = length == -1
            if (lengthFromTable) {
                val bytes = encodedBytes
                // The byte table is preferred, and the short table is read only when encodedBytes
                // is null.
                if (bytes != null) {
                    val step = flowCounter + 63
                    flowResidue = step % 128
                    length = if (step % 2 != 0) {
                        (bytes[tableIndex shl indexOffset].toInt() shr lengthOffset).toByte().toInt()
                    } else {
                        (bytes[indexOffset + tableIndex] + lengthOffset).toByte().toInt()
                    }
                } else {
                    length = (encodedShorts!![indexOffset + tableIndex] + lengthOffset).toShort().toInt()
                }
            }
            // A non-positive length skips the loop and returns an empty string.
            if (length > 0) {
                // The start index is tableIndex + length - 2 + indexOffset, plus one more position
                // when the length came from the table.
                var index = tableIndex + length - 2 + indexOffset + (if (lengthFromTable) {
                    val step = flowResidue + 61
                    flowCounter = step % 128
                    1
                } else {
                    0
                })
                // The first character is firstChar plus charOffset rather than a table entry, and
                // each later character is derived from the one before it.
                var current = (firstChar + charOffset).toChar()
                builder.append(current)
                for (position in 1 until length) {
                    val step = flowCounter + 41
                    flowResidue = step % 128
                    val bytes = encodedBytes
                    if (step % 2 != 0) {
                        // This branch always fails on a null receiver
                        throw NullPointerException()
                    }
                    val next: Int
                    val nextIndex: Int
                    if (bytes != null) {
                        val innerStep = flowResidue + 19
                        flowCounter = innerStep % 128
                        // The parity of the updated counter chooses between two steps: a modulo
                        // step that moves the index forward by 28, or an additive xor step that
                        // moves it back by one.
                        if (innerStep % 2 == 0) {
                            nextIndex = index + 28
                            next = current.toInt() % ((bytes[index].toInt() shr shift.toInt()).toByte().toInt() or mask.toInt())
                        } else {
                            nextIndex = index - 1
                            next = current.toInt() + ((bytes[index] + shift).toByte().toInt() xor mask.toInt())
                        }
                    } else {
                        nextIndex = index - 1
                        // The short-table path applies the additive xor step to 16-bit entries and
                        // also moves the index back by one.
                        next = current.toInt() + ((encodedShorts!![index] + shift).toShort().toInt() xor mask.toInt())
                    }
                    current = next.toChar()
                    index = nextIndex
                    builder.append(current)
                }
            }
            return builder.toString()
        }
    }
}
