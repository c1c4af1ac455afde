/*
 * Sends an extension message: the channel's details are looked up on the database dispatcher, then
 * on the main dispatcher a MessageData is built and handed to the message persister. The persist
 * result goes to ExtensionMessageSendCallback together with this operation and the caller's
 * callback. If the channel is not found, the callback gets an error instead.
 */
package com.obvaria.conversations.babble

import com.obvaria.conversations.network.ConversationsNetworkError
import dark.AsyncOperation
import dark.ChannelFilter
import dark.ExtensionMessage
import dark.MessageData
import dark.ChatMessageType
import dark.ConversationsExtensionMessageMapper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.UUID

internal class ExtensionMessageSendOperation(internal val client : BabbleConversationsClient,
                                             internal val channel : String,
                                             internal val message : ExtensionMessage
                                ) : AsyncOperation<Boolean> {
    override fun performAsync(callback: (Boolean?, Throwable?) -> Unit) {
        // The DAO lookup runs on the database dispatcher, and its result is captured before
        // switching to main for the build and persist steps.
        GlobalScope.launch(client.dispatcher.database()) {
            val channelDetail = client.channelDao.getChannelFor(channel)
            GlobalScope.launch(client.dispatcher.main()) {
                if (channelDetail != null) {
                    // A new random id is made on every call, so sending the same ExtensionMessage
                    // twice gives two distinct records.
                    val messageId = UUID.randomUUID().toString()
                    val messageData = MessageData(messageId, message.message
                            ?: "", channel, ChannelFilter.of(channelDetail!!.dialogType), ConversationsExtensionMessageMapper.toMessagePayload(message), ChatMessageType.Default)
                    client.messagePersister.persistDataWithResult(messageData)
                            .performAsync(ExtensionMessageSendCallback(this@ExtensionMessageSendOperation, callback))
                } else {
                    callback(null, ConversationsNetworkError(IllegalStateException("Channel not found: $channel")))
                }
            }
        }
    }
}
