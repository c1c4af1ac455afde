package dark

/**
 * Builds the stored chat (ConversationsChatDialog) of a channel the chat server listed, with its
 * members as chat users.
 */
object ConversationDialogFactory {

    fun getConversationsChatDialog(channel: Channel, users: List<ConversationUser>, userId: String, channelType: String) =
        ConversationsChatDialog(
            dialogId = channel.id.orEmpty(),
            usersList = users,
            chatDialogName = channel.name ?: users.firstOrNull { it.userId != userId }?.userName.orEmpty(),
            dialogUnreadCount = channel.unreadCount,
            dialogType = channel.type ?: channelType,
            dialogChatUrl = channel.sendbirdUrl.orEmpty(),
            dialogCreatedBy = channel.createdBy.orEmpty(),
            dialogCreatedAt = channel.createdAt
        )
}
