/*
 * Sends a text message as an AsyncOperation that reports true or an error to its callback. When a
 * group channel is cached, the message is sent directly. Otherwise the channel is fetched in an IO
 * coroutine and a successful result goes to sendTextMessageChannelCallback.
 */
package dark

import com.obvaria.conversations.network.ConversationsNetworkError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.Unit

class SendTextMessageTask(
    private val chatManager: ConversationsChatManager,
    private val message: ConversationsTextMessage,
    private val channel: String
) : AsyncOperation<Boolean> {
    override fun performAsync(callback: (Boolean?, Throwable?) -> Unit) {
        if (chatManager.currentGroupChannel != null) {
            chatManager.sendTextUserMessage(chatManager.currentGroupChannel!!, message, { callback(true, null) }, {
                callback(null, it)
            })
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                chatManager.getChannel(
                    channel,
                    sendTextMessageChannelCallback(this@launch),
                    {
                        AppLogger.e("SendExtensionMessage", it.message ?: "", it)
                        // On a failed lookup the caller gets a wrapped error, the message is
                        // cached, and a failed-send event tagged "text_message" with its
                        // trackingId is recorded.
                        callback(null, ConversationsNetworkError(it))

                        chatManager.cacheTextMessageWhenGroupChannelIsNull(channel, message)
                        chatManager.sendMessageFailedEvent(channel, "text_message", message.trackingId)
                    }
                )
            }
        }
    }
}
