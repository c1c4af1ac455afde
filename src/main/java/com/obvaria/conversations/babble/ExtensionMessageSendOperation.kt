package com.obvaria.conversations.babble

import dark.AsyncOperation
import dark.ChannelFilter
import dark.ExtensionMessage
import dark.MessageData
import dark.MessageType3
import dark.toMessagePayload
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Looks up the channel off the main thread, then builds and persists the message on the main
 * dispatcher.
 */
internal class ExtensionMessageSendOperation(private val client : BabbleConversationsClient,
                                             private val channel : String,
                                             private val message : ExtensionMessage
                                ) : AsyncOperation<Boolean> {
    override fun performAsync(callback: (Boolean?, Throwable?) -> Unit) {
        GlobalScope.launch(client.getDispatcher().database()) {
            val channelDetail = client.getChannelDao().getChannelFor(channel)
            GlobalScope.launch(client.getDispatcher().main()) {
                // Without a stored channel, no message is built or persisted.
                if (channelDetail != null) {
                    // Each call makes a fresh random id, so sending the same ExtensionMessage
                    // twice stores two messages.
                    val messageId = UUID.randomUUID().toString()
                    // A null message text is stored as an empty string.
                    val messageData = MessageData(messageId, message.message
                            ?: "", channel, ChannelFilter.of(channelDetail!!.dialogType), message.toMessagePayload(), MessageType3.Default)
                    client.getMessagePersister().persistDataWithResult(messageData)
                            .performAsync(ExtensionMessageSendCallback(this@ExtensionMessageSendOperation, callback))
                }
            }
        }
    }
}
