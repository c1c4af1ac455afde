package dark

/**
 * What the chat screen of an order offers: who may type, the booking's state, and the features
 * it shows.
 */
data class ChatScreenConfig(
    val orderId: String,
    val inputState: ChatPermission,
    val bookingState: BookingStatus,
    val views: List<ChatFeature>
)
