package dark

/**
 * One page of the driver's channels of the given types: at most batchSize channels whose latest
 * activity is older than createdAt, which the server takes as its timestamp.
 */
data class FetchChannelRequest(
    val types: List<String>,
    val batchSize: Int = 20,
    val createdAt: Long = System.currentTimeMillis()
) {
    val timestamp: Long
        get() = createdAt
}
