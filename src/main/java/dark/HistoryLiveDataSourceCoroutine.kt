/*
 * Attaches the database message stream for one chat as a source of the history MediatorLiveData,
 * copying each emitted list into it.
 */
package dark

import androidx.lifecycle.MediatorLiveData

internal suspend fun historyLiveDataSourceCoroutine(
    chatManager: ConversationsChatManager, historyLiveData: MediatorLiveData<List<ConversationsMessage>>,
    chatId: String
) {
    historyLiveData.addSource(
        chatManager.conversationsDbPersister.getConversationsMessageLiveData(
            chatId
        )
    ) {
        historyLiveData.value = it
    }
}
