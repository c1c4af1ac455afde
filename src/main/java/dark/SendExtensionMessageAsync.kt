/*
 * Sends an extension message, reusing the manager's current group channel when one is set.
 * Otherwise a coroutine connects if needed, fetches the channel by id and sends there. If the
 * fetch fails or no connection is made, the caller gets an error, the message is cached for that
 * channel, and a failed event with its tracking id is fired.
 */
package dark

import com.obvaria.conversations.network.ConversationsNetworkError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit

internal class SendExtensionMessageAsync(private val manager: ConversationsChatManager,
                                private val message: ExtensionMessage,
                                private val channel: String): AsyncOperation<Boolean>{
    override fun performAsync(callback: ((Boolean?, Throwable?) -> Unit)) {
        if (manager.currentGroupChannel != null) {
            val groupChannel = manager.currentGroupChannel!!
            manager.sendExtensionUserMessage(groupChannel, message, { callback(true, null) }, { callback(null, it) })
        } else {
            CoroutineScope(defaultDispatcher).launch {
                if(manager.connectIfDisconnected()){
                    // The channel is fetched only when connectIfDisconnected returns true.
                    manager.getChannel(channel, { groupChannel ->
                        manager.sendExtensionUserMessage(groupChannel, message, { callback(true, null) }, { callback(null, it) })
                    }, {
                        AppLogger.e("SendExtensionMessage", it.message ?: "", it)
                        callback(null, ConversationsNetworkError(it))
                        manager.cacheExtensionMessageWhenGroupChannelIsNull(channel, message)
                        manager.sendMessageFailedEvent(channel,"extension_message", message.trackingId)
                    })
                } else {
                    // The callback fires before caching, so the caller sees the failure before the
                    // message is stored.
                    callback(null, IllegalStateException("Not connected"))
                    manager.cacheExtensionMessageWhenGroupChannelIsNull(channel, message)
                    manager.sendMessageFailedEvent(channel,"extension_message", message.trackingId)
                }
            }
        }
    }
}
