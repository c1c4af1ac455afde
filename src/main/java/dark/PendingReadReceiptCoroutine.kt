/*
 * Resolves the chat id for a channel URL and its members, marks that chat's pending read receipts
 * as failed, then connects its stored messages to the history LiveData. An unresolved id becomes
 * an empty string.
 */
package dark

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.MediatorLiveData

internal suspend fun pendingReadReceiptCoroutine(
    chatManager: ConversationsChatManager,
    channelUrl: String,
    members: List<ParticipantDetails>,
    historyLiveData: MediatorLiveData<List<ConversationsMessage>>
) {
    val defferedChatId = chatManager.getChannelId(channelUrl, members)
    val id = defferedChatId.await() ?: ""
    chatManager.conversationsDbPersister.updatePendingReadReceiptToFailed(
        ChatConstants.MessageStatus.PENDING.value,
        ChatConstants.MessageStatus.FAILED.value,
        id
    )
    // The source is attached from a Main dispatcher coroutine because MediatorLiveData.addSource
    // must run on the main thread.
    CoroutineScope(Dispatchers.Main).launch {
        historyLiveDataSourceCoroutine(
            chatManager,
            historyLiveData,
            id
        )
    }
}
