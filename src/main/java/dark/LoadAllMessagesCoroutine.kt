/*
 * Loads every message of a channel. An empty members list is first filled from the database. Once
 * connected, it loads from the cached currentGroupChannel, or fetches the channel, caches it and
 * loads from it.
 */
package dark

/**
 * Loads all messages of the channel, resolving the channel first when none is cached
 */
private class LoadAllMessagesCoroutine(
    private val chatManager: ConversationsChatManager,
    private val members: MutableList<ConversationsUser>,
    private val channel: String
) {

    suspend fun execute() {
        if (members.isEmpty()) {
            // The caller's list is changed in place, so members loaded here are also visible to
            // the caller.
            members.addAll(chatManager.conversationsDbPersister.getConversationsUsers(channel))
        }
        if (chatManager.connectIfDisconnected()) {
            if (chatManager.currentGroupChannel != null) {
                chatManager.loadAllMessages(chatManager.currentGroupChannel!!, members)
            } else {
                chatManager.getChannel(channel, {
                    chatManager.currentGroupChannel = it
                    chatManager.loadAllMessages(it, members)
                }, {
                    // A failed channel lookup only sets the failure flag.
                    chatManager.fetchingMessagesFailedLiveData.postValue(true)
                })
            }
        }
    }
}
