/*
 * Updates the local database from a freshly fetched channel list. It first has the chat manager
 * remove deleted channels based on that list, then inserts the list under the current profile id,
 * the group-booking type and the Sendbird chat type.
 */
package dark

internal suspend fun deletedChannelsSyncCoroutine(
    chatManager: ConversationsChatManager,
    currentChatChannelsList: List<Channel>
) {
    chatManager.removeDeletedChannelsFromDb(currentChatChannelsList)
    chatManager.conversationsDbPersister.insertConversations(
        currentChatChannelsList,
        chatManager.conversationsPreference.profileId,
        chatManager.conversationsGroupBookingConfig.type,
        ChatType.SendbirdType
    )
}
