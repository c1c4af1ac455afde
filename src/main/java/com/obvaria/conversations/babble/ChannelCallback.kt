package com.obvaria.conversations.babble

import dark.ActionCallback
import dark.ConversationsChannel

/**
 * Adapts a lambda to ActionCallback, passing the channel through unchanged.
 */
internal class ChannelCallback<T>(val onSuccess : (channel : ConversationsChannel) -> Unit) : ActionCallback<ConversationsChannel> {
    override fun call(channel: ConversationsChannel) {
        onSuccess.invoke(channel)
    }
}
