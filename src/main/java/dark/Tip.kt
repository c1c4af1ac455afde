package dark

import com.google.gson.annotations.SerializedName

/**
 * A customer's tip on an order: read from a push's JSON, kept in the wallet database's Tip table
 * until the driver dismisses its card.
 */
data class Tip(
    val id: Long = 0,
    val amount: Double,
    val orderNumber: String?,
    @SerializedName("cannedMessage") val cannedMessages: List<String>?,
    @SerializedName("feedback") val feedbackMessage: String?,
    val timestamp: Long = 0
)
