/*
 * Persists an extension message as a transient message for a channel: it looks up the channel's
 * stored metadata, then persists on the client's main dispatcher, with the channel's dialog type
 * as the filter.
 */
package com.obvaria.conversations.babble

import dark.ChannelFilter
import dark.ExtensionMessage
import dark.ConversationsExtensionMessageMapper
import dark.MessageData
import dark.ConversationsMessageSender
import dark.ChatMessageType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class BabbleConversationsClient11(private val client: BabbleConversationsClient, private val channel: String, private val message: ExtensionMessage) {

    suspend operator fun invoke() {
        val channelMetaData = client.channelDao.getChannelFor(channel)
        // This is launched in GlobalScope, so invoke returns before persisting finishes, and a
        // channel without metadata persists nothing.
        GlobalScope.launch(client.dispatcher.main()) {
            channelMetaData?.let {
                (client.messagePersister as ConversationsMessageSender)
                    .persistTransientMessage(
                        MessageData(message.transientId.orEmpty(), message.message.orEmpty(), channel,
                            ChannelFilter.of(it.dialogType), ConversationsExtensionMessageMapper.toMessagePayload(message), ChatMessageType.Extension))

            }
        }
    }
}
