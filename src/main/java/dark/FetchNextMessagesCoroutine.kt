/*
 * Fetches messages for a channel starting from the last sent message id stored in
 * conversationsDbPersister. The result callback either sets fetchingMessagesFailedLiveData and
 * tracks the error, or stores the page with the current members and asks the chat manager for the
 * next set.
 */
package dark

import com.sendbird.android.SendBirdException

/**
 * Fetch messages based on the last sent message id in batches
 */
private class FetchNextMessagesCoroutine(
    private val groupChannel: cdh,
    private val chatManager: ConversationsChatManager
) {
    suspend fun execute() {
        val localStore = chatManager.conversationsDbPersister
        // A missing id, an id that isn't numeric or one that is zero or below skips the request;
        // for example "0" parses to 0 and fails the ts > 0 check.
        localStore.getLastSentMessageId(groupChannel.ı())?.toLongOrNull()?.let { ts ->
            if (ts > 0) {
                groupChannel.ı(
                    ts, false, 40, false,
                    ccY.u1c3.ALL, null, object : ccY.If {
                        override fun onResult(list: List<cda>, e: SendBirdException?) {
                            if (e != null) {
                                chatManager.fetchingMessagesFailedLiveData.value = true
                                chatManager.sendSendBirdErrorTrackingEvent(
                                    e.message ?: "Get Next Messages By Id error",
                                    tag = "Batch Message Fetching"
                                )
                                // Returning here means a failed request writes nothing to the
                                // database.
                                return
                            }
                            if (list.isNotEmpty()) {
                                // A null member collection is treated as having no members, and
                                // toList passes a snapshot rather than the live collection.
                                val members = chatManager.currentChatMembers?.toList() ?: emptyList()
                                chatManager.updateConversationsMessageListInDB(list, members, groupChannel)
                                // The next batch is requested only after a non-empty page has been
                                // stored, so an empty page ends the chain here.
                                chatManager.getNextSetOfMessages()
                            }
                        }
                    }
                )
            }
        }
    }
}
