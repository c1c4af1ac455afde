/*
 * Parameters for one message fetch.
 */
package dark

data class MessageFetchOption(
        val batchSize: Int,
        val direction: MessageDirection,
        val fromTimestamp: Long,
) {
    companion object {
        /**
         * Timestamp is fixed when the companion first loads.
         */
        val DEFAULT = MessageFetchOption(30, MessageDirection.Default, System.currentTimeMillis())
    }
}
