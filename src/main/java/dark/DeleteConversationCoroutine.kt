package dark

/**
 * Delete conversation based on the Id
 */
private class DeleteConversationCoroutine(
    private val id: String,
    private val chatManager: ConversationsChatManager,
    private val user: cdo
) {
    suspend fun execute() {
        // Removes the conversation from the local database by id.
        chatManager.conversationsDbPersister.deleteConversation(id)
    }
}
