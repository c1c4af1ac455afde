/*
 * Resends a stored message on the database dispatcher. It loads the message by id, deletes the
 * stored copy, rebuilds the outgoing payload from its saved JSON and sends it to the channel
 * again. A retry event is dispatched before the send, and the caller's callback receives the send
 * result.
 */
package com.obvaria.conversations.babble

import dark.AsyncOperation
import dark.ExtensionMessage
import dark.ConversationsTextMessage
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class BabbleConversationsClient18(private val client: BabbleConversationsClient, private val id: String, private val channel: String) : AsyncOperation<Boolean> {
    override fun performAsync(callback: (Boolean?, Throwable?) -> Unit) {
        GlobalScope.launch(client.dispatcher.database()) {
            val message = client.messageDao.get(id)

            // An unknown id ends the operation with false and no error, and nothing is deleted or
            // sent.
            if(message == null) {
                callback(false, null)
                return@launch
            }

            client.messageDao.removeMessage(message.messageId)
            // Extension messages are rebuilt from their stored JSON with the stored text put back,
            // and every other custom type is resent as a text message.
            if(message.customType == "extension_message") {
                val resentMessage = client.gson.fromJson(message.messageData, ExtensionMessage::class.java)
                    .copy(message = message.messageText)
                client.messageEventDispatcher.dispatchMessageRetriedEvent(resentMessage.trackingId?: "",message)
                client.sendMessage(channel, resentMessage)
                    .performAsync { s, t ->
                        callback(s, t)
                        // The retry-success event fires only after the callback has run, and only
                        // when the send reported true.
                        if(s == true) {
                            client.messageEventDispatcher
                                .dispatchMessageRetrySuccessEvent(resentMessage.trackingId ?: "",message)
                        }
                    }
            } else {
                val messageDataToResend = client.gson.fromJson(message.messageData, ConversationsTextMessage::class.java)
                // The text message reuses the original id and stored text, and only the tracking
                // id comes from the saved data.
                val resentMessage = ConversationsTextMessage(id, message.messageText, messageDataToResend.trackingId ?: "")
                client.messageEventDispatcher.dispatchMessageRetriedEvent(resentMessage.trackingId ?: "",message)
                client.sendMessage(channel, resentMessage)
                    .performAsync { s, t ->
                        callback(s, t)
                        if(s == true) {
                            client.messageEventDispatcher
                                .dispatchMessageRetrySuccessEvent(messageDataToResend.trackingId ?:"",message)
                        }
                    }
            }
        }
    }
}
