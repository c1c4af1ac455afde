/*
 * Deletes the conversations for the given channel ids through the database persister.
 */
package dark

internal suspend fun ConversationsChatManager.deleteConversations(deletedChannelIdList: List<String>) {
    conversationsDbPersister.deleteConversations(deletedChannelIdList)
}
