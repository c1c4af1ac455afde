/*
 * Adapts an Rx Action1 so each emitted ConversationsChannel goes straight to the onSuccess lambda.
 */
package com.obvaria.conversations.babble

import dark.ConversationsChannel
import rx.functions.Action1

internal class ChannelCallback<T>(val onSuccess : (channel : ConversationsChannel) -> Unit) : Action1<ConversationsChannel> {
    override fun call(channel: ConversationsChannel) {
        onSuccess.invoke(channel)
    }
}
