/*
 * An Rx error action that wraps any throwable in a network error and hands it to the given
 * handler.
 */
package com.obvaria.conversations.babble

import com.obvaria.conversations.network.ConversationsNetworkError
import rx.functions.Action1

internal class BabbleConversationsClient7(private val onError: (ConversationsNetworkError) -> Unit) : Action1<Throwable> {
    override fun call(t: Throwable) {
        onError.invoke(ConversationsNetworkError(t))
    }
}
