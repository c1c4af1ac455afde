/*
 * Loads one batch of older messages for a group channel, anchored at the first message id stored
 * locally for its URL, and writes them to the database through the chat manager.
 */
package dark

import com.sendbird.android.SendBirdException
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel

internal suspend fun previousMessagesFetcher(chatManager: ConversationsChatManager, groupChannel: GroupChannel) {
    val conversationsLocalStore = chatManager.conversationsDbPersister
    val firstMessageId = conversationsLocalStore.getFirstMessageId(groupChannel.url)
    // Nothing is fetched if no id is stored, if the id is not numeric, or if it is zero or less.
    firstMessageId?.toLongOrNull()?.let { id ->
        if (id > 0) {
            // The stored id is passed as the timestamp, asking for up to 40 messages before it,
            // excluding the anchor, across all message types.
            groupChannel.getPreviousMessagesByTimestamp(
                id,
                false,
                40,
                true,
                BaseChannel.MessageTypeFilter.ALL,
                null,
                object : BaseChannel.GetMessagesHandler() {
                    override fun onResult(messages: MutableList<BaseMessage>?, e: SendBirdException?) {
                        if(e != null) {
                            // On error the failure flag is set directly and the error is tracked.
                            // An empty batch changes nothing.
                            chatManager.fetchingMessagesFailedLiveData.value = true
                            chatManager.sendSendBirdErrorTrackingEvent(e.message
                                ?: "Get Previous Messages By Timestamp error", "Batch Message Fetching")
                        } else {
                            if(messages!!.isNotEmpty()) {
                                val members = chatManager.currentChatMembers?.toList() ?: emptyList()
                                chatManager.updateConversationsMessageListInDB(
                                    messages,
                                    members,
                                    groupChannel
                                )
                            }

                        }
                    }
                })
        }
    }
}
