/*
 * Holds a read receipt's channel and token, either possibly null.
 */
package dark

data class ReadReceiptData(
    val channel: String?,
    val token: String?
)
