package dark

data class NotificationData(
    val conversationChannel: ConversationChannelPayload,
    val sender: String,
    val message: String,
    val icon: Int
) {
    /**
     * Output uses the label NotificationPayload, not the class name.
     */
    override fun toString(): String =
        "NotificationPayload(" +
            "conversationChannel=$conversationChannel, " +
            "sender=$sender, " +
            "message=$message, " +
            "icon=$icon" +
            ")"
}
