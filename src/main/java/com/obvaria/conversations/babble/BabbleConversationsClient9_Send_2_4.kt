/*
 * Completion handler for sending an extension message. On error it records an error-tracking event
 * and a sent-failed event keyed by the message's tracking id; otherwise it records a sent-success
 * event. It then reports the outcome through the grandparent's callback on the main dispatcher.
 */
package com.obvaria.conversations.babble

import com.obvaria.conversations.network.ConversationsNetworkError
import dark.MessageTypeConverter
import dark.ChatMessageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class BabbleConversationsClient9_Send_2_4(private val parent: BabbleConversationsClient9_Send_2, private val scope: CoroutineScope) : ((Any?, Throwable?) -> Unit) {
    override fun invoke(conversationsMessage: Any?, error: Throwable?) {
        if(error != null) {
            parent.parent.parent.client.sendChatErrorTrackingEvent(error.message?: "Sending User Message", "Sending User Message", parent.parent.parent.channel)
            parent.parent.parent.client.messageEventDispatcher.dispatchMessageSentFailedEvent(parent.parent.parent.message.trackingId ?: "",MessageTypeConverter.toCustomType(ChatMessageType.Extension))
        } else {
            parent.parent.parent.client.messageEventDispatcher.dispatchMessageSentSuccessEvent(MessageTypeConverter.toCustomType(ChatMessageType.Extension))
        }
        // Result and error are checked independently: if both are non-null the callback fires
        // twice, success first, and if both are null it never fires.
        GlobalScope.launch(parent.parent.parent.client.dispatcher.main()) {
            if (conversationsMessage != null) {
                parent.parent.callback(true, null)
            }
            if (error != null) {
                parent.parent.callback(null, ConversationsNetworkError(error))
            }
        }
    }
}
