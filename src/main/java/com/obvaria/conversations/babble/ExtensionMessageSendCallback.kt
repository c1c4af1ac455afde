package com.obvaria.conversations.babble

import com.obvaria.conversations.network.ConversationsNetworkError
import dark.ChatMessageType
import dark.toCustomType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The end of an extension message's send: it is tracked as sent or failed, and the caller's
 * callback runs on the main dispatcher with true, or with the error.
 */
internal class ExtensionMessageSendCallback(
    private val operation: ExtensionMessageSendOperation,
    private val callback: (Boolean?, Throwable?) -> Unit
) : (Any?, Throwable?) -> Unit {

    override fun invoke(status: Any?, error: Throwable?) {
        val client = operation.client
        if (error != null) {
            client.sendChatErrorTrackingEvent(error.message ?: "Sending User Message", "Sending User Message", operation.channel)
            client.messageEventDispatcher.dispatchMessageSentFailedEvent(operation.message.trackingId ?: "", ChatMessageType.Extension.toCustomType())
        } else {
            client.messageEventDispatcher.dispatchMessageSentSuccessEvent(ChatMessageType.Extension.toCustomType())
        }
        GlobalScope.launch(client.dispatcher.main()) {
            status?.let { callback(true, null) }
            error?.let { callback(null, ConversationsNetworkError(it)) }
        }
    }
}
