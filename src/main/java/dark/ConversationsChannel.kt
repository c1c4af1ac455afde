/*
 * Holds one channel in domain form and builds the ConversationsChatDialog shown for it, from the
 * channel's users and the current user's id and type. getConversationsChatDialog is the only
 * method not marked private. It calls buildLastMessage, getDialogueName and dialogImage, and each
 * of these branches on the type string.
 */
package dark

data class ConversationsChannel(
    val id: String,
    val url: String,
    val name: String,
    val type: String,
    val unreadCount: Int,
    val lastMessage: ChannelMessage?,
    val createdBy: ChannelMember?,
    val members: List<ChannelMember>,
    val readOnly: Boolean,
    val createdAt: Long,
    val lastRead: Map<String, Long>,
    val updatedAt: Long?
) {
    private val userMapper = UserEntityMapper()

    // Group and bot channels without a last message have no preview;
    // every other channel gets one, filled with empty values when needed.
    private fun buildLastMessage(): ConversationsMessage? {
       return if((type == "group" || type == "bot") && lastMessage == null) {
           null
       }else {
           // With no last message, the preview has an empty id, text and custom type, timestamp 0,
           // and no date or time set.
           ConversationsMessage(
               messageId = lastMessage?.id ?: "",
               messageText = lastMessage?.message ?: "",
               messageSender = lastMessage?.sender?.let {
                   userMapper.decode(
                       it
                   )
               },
               createdTimestamp = lastMessage?.createdAt ?: 0L,
               customType = lastMessage?.type ?: "",
               chatId = id
           ).also { mes ->
               lastMessage?.let { m ->
                   mes.createdDate = ConversationsMessage.getDate(m.createdAt)
                   mes.createdTime = ConversationsMessage.getTime(m.createdAt)
               }
           }
       }
    }

    private fun getDialogueName(
        conversations: List<ConversationUser>,
        userId: String,
        userType: String?
    ): String {
        return when {
            // For personal chats the name is that of the user whose userId matches the given id,
            // or empty if none matches.
            type == "personal"  -> {
                val name =
                    conversations.firstOrNull { it -> userId == it.userId }?.userName ?: ""

                name
            }
            // A type equal to userType, group or bot shows the channel's own name. Any other type
            // gets an empty name.
            type == userType || type == "group" || type == "bot" ->
                name

            else ->
                ""
        }
    }

    private fun dialogImage(
        conversations: List<ConversationUser>,
        userId: String
    ): String {
        return when {
            // Only bot and personal channels take the matched user's avatar, so a group channel
            // always gets an empty image.
            type in listOf("bot", "personal") -> {
                conversations.firstOrNull { it.userId == userId }?.avatarImage ?: ""
            }
            else -> ""
        }
    }

    /**
     * A null userId is treated as empty, so the personal and bot lookups then match only a user
     * whose userId is empty.
     */
    internal fun getConversationsChatDialog(
        conversations: List<ConversationUser>,
        userId: String?,
        userType: String?
    ) = ConversationsChatDialog(
        dialogId = id,
        dialogChatUrl = url,
        dialogType = type,
        usersList = conversations.toMutableList(),
        chatDialogName = getDialogueName(conversations, userId.orEmpty(), userType),
        dialogUnreadCount = unreadCount,
        dialogLastMessage = buildLastMessage(),
        dialogImage = dialogImage(conversations, userId.orEmpty()),
        dialogCreatedBy = createdBy?.id ?: "",
        readOnly = readOnly,
        dialogCreatedAt = createdAt
    )
}
