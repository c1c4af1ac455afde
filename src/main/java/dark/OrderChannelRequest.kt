package dark

/**
 * Asks the chat server for the channel of an order.
 */
data class OrderChannelRequest(val orderId: String, val serviceType: Int)
