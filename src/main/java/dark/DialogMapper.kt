/*
 * Converts between ConversationsChannel and ConversationsChatDialog in both directions, passing
 * messages to ConversationsMessageMapper and members to UserEntityMapper. decode stamps each
 * member with the channel's id, url and last-read time. encode rebuilds the creator from the
 * dialog's user list. A round trip loses data: encode writes an empty lastRead map and reuses the
 * creation time as updatedAt.
 */
package dark

/**
 * clientType is fixed at construction, and its type is written into each dialog that decode
 * builds.
 */
internal class DialogMapper(private val clientType: ChatType) :
    Mapper<ConversationsChannel, ConversationsChatDialog> {

    private val messageMapper = ConversationsMessageMapper()
    private val userMapper = UserEntityMapper()

    override fun decode(channel: ConversationsChannel): ConversationsChatDialog {
        // Each member is decoded and then copied with the channel id and url. lastSeenAt is looked
        // up in lastRead by userId and is 0L when the map is null or has no entry. A null
        // createdBy becomes an empty string.
        return ConversationsChatDialog(
            dialogId = channel.id,
            usersList = channel.members.map { userMapper.decode(it) }.map { user ->
                user.copy(
                    chatId = channel.id,
                    channel = channel.url,
                    lastSeenAt = channel.lastRead?.get(user.userId) ?: 0L
                )
            }.toMutableList(),
            chatDialogName = channel.name,
            dialogLastMessage = channel.lastMessage?.let(messageMapper::decode),
            dialogUnreadCount = channel.unreadCount,
            dialogCreatedBy = channel.createdBy?.id ?: "",
            dialogType = channel.type,
            dialogChatUrl = channel.url,
            readOnly = channel.readOnly,
            clientType = clientType.type,
            dialogCreatedAt = channel.createdAt
        )
    }

    override fun encode(dialog: ConversationsChatDialog): ConversationsChannel {
        // When a user in usersList has the dialogCreatedBy id, that user is encoded with full
        // data. Otherwise a ChannelMember holding only the id is built, which is an empty id after
        // decode found no creator.
        val createdBy =
            dialog.usersList.find { it.userId == dialog.dialogCreatedBy }?.let(userMapper::encode)
                ?: ChannelMember(dialog.dialogCreatedBy)
        // lastRead is emptied, so lastSeenAt values set in decode are dropped, and updatedAt
        // repeats dialogCreatedAt.
        return ConversationsChannel(
            id = dialog.dialogId,
            url = dialog.dialogChatUrl,
            name = dialog.chatDialogName,
            type = dialog.dialogType,
            unreadCount = dialog.dialogUnreadCount,
            lastMessage = dialog.dialogLastMessage?.let(messageMapper::encode),
            createdBy = createdBy,
            members = dialog.usersList.map(userMapper::encode),
            readOnly = dialog.readOnly,
            createdAt = dialog.dialogCreatedAt,
            lastRead = emptyMap(),
            updatedAt = dialog.dialogCreatedAt
        )
    }

}
