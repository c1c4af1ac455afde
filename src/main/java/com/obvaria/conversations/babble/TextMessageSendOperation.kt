/*
 * Sends a text message: the channel is looked up on the database dispatcher, then on main a
 * MessageData carrying the message's Gson JSON is persisted. The outcome goes to error tracking
 * and the event dispatcher, then to the caller's callback on main.
 */
package com.obvaria.conversations.babble

import com.obvaria.conversations.network.ConversationsNetworkError
import dark.AsyncOperation
import dark.ChannelFilter
import dark.ConversationsTextMessage
import dark.MessageData
import dark.ChatMessageType
import dark.toCustomType
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TextMessageSendOperation(private val client : BabbleConversationsClient,
                               private val channel : String,
                               private val message: ConversationsTextMessage)
    : AsyncOperation<Boolean> {

    override fun performAsync(callback: (Boolean?, Throwable?) -> Unit) {
        GlobalScope.launch(client.dispatcher.database()) {
            val channelDetail = client.channelDao.getChannelFor(channel)
            GlobalScope.launch(client.dispatcher.main()) {
                if (channelDetail != null) {
                    // The id comes from the message itself, so the same message object always
                    // produces the same record id.
                    val messageData = MessageData(
                            message.id,
                            message.message,
                            channel,
                            ChannelFilter.of(channelDetail.dialogType),
                            Gson().toJson(message),
                            ChatMessageType.Text
                    )

                    client.messagePersister.persistDataWithResult(messageData).performAsync { status, error ->
                        if (error != null) {
                            // The error text is used as the tracking reason, with the fixed label
                            // as a fallback, and a missing trackingId is sent as an empty string.
                            client.sendChatErrorTrackingEvent(error.message ?: "Sending User Message", "Sending User Message", channel)
                            client.messageEventDispatcher.dispatchMessageSentFailedEvent(message.trackingId ?: "", ChatMessageType.Text.toCustomType())
                        } else {
                            client.messageEventDispatcher.dispatchMessageSentSuccessEvent(ChatMessageType.Text.toCustomType())
                        }
                        GlobalScope.launch(client.dispatcher.main()) {
                            // Any non-null status reports true, whatever its value, and a non-null
                            // error is wrapped in ConversationsNetworkError; if both are null, the
                            // callback is never invoked.
                            status?.let { callback.invoke(true, null) }
                            error?.let { callback.invoke(null, ConversationsNetworkError(it)) }
                        }
                    }
                } else {
                    callback.invoke(null, ConversationsNetworkError(IllegalStateException("Channel not found: $channel")))
                }
            }
        }
    }
}
