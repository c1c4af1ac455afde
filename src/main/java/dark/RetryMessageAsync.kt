/*
 * Resends a stored message by id on an IO coroutine. The stored copy is deleted first. It is then
 * rebuilt from its saved JSON as either an extension message or a text message and handed to the
 * manager's send operation. The caller gets the send result, and retry and retry-success events
 * carry the tracking id.
 */
package dark

import com.google.gson.Gson
import kotlinx.coroutines.launch
import kotlin.Unit

internal class RetryMessageAsync(private val manager: ConversationsChatManager,
                        private val id: String, private val channel: String): AsyncOperation<Boolean> {
    override fun performAsync(callback: ((Boolean?, Throwable?) -> Unit)) {
        appScope.launch(ioDispatcher) {
            val message = manager.conversationsDbPersister.getConversationsMessage(id)
            // If no message is stored under this id, nothing is sent and the callback is never
            // called.
            if(message != null) {
                // Deletion comes before parsing and sending, so the stored copy is gone even if
                // the retry later fails.
                manager.conversationsDbPersister.deleteConversationsMesssage(message.copy())
                if(message.customType == "extension_message") {
                    val m: ExtensionMessage? = Gson().fromJson(message.messageData, ExtensionMessage::class.java)
                    // If the extension data does not parse, the retry ends with false and no
                    // error.
                    if (m == null) {
                        callback(false, null)
                        return@launch
                    }
                    val sendMessage = m.copy(messageText = message.messageText)
                    manager.sendMessage(channel, sendMessage).performAsync { res, ex ->
                        callback(res, ex)
                        if (ex != null) {
                            AppLogger.e("Retry Failed", ex.message ?:"", ex)
                        } else {
                            manager.sendMessageRetrySuccessEvent(channel, message.customType ?: "", m.trackingId)
                        }
                    }
                    // This event fires as soon as the send is started, so it can come before the
                    // success event.
                    manager.sendMessageRetryEvent(channel, message.customType ?: "", m.trackingId)
                }
                else {
                    val m = Gson().fromJson(message.messageData, ConversationsTextMessage::class.java)
                    // If the data is missing or has no tracking id, the tracking id becomes an
                    // empty string.
                    val trackingId: String = m?.trackingId ?: ""
                    val textMessage = ConversationsTextMessage(messageText = message.messageText,
                        trackingId = trackingId
                    )
                    manager.sendMessage(channel, textMessage).performAsync { res, ex ->
                        callback(res, ex)
                        if(ex != null) {
                            AppLogger.e("Retry Failed", ex.message ?:"", ex)
                        } else {
                            manager.sendMessageRetrySuccessEvent(channel, message.customType ?: "", trackingId)
                        }
                    }
                    manager.sendMessageRetryEvent(channel, message.customType ?: "", trackingId)
                }
            }
        }
    }
}
