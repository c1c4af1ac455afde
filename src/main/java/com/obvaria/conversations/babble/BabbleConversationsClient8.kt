/*
 * Converts each throwable an Rx stream reports into a network error and passes it to the supplied
 * error handler.
 */
package com.obvaria.conversations.babble

import com.obvaria.conversations.network.ConversationsNetworkError
import rx.functions.Action1

internal class BabbleConversationsClient8(private val onError: (ConversationsNetworkError) -> Unit) : Action1<Throwable> {
    override fun call(error: Throwable) {
        onError.invoke(ConversationsNetworkError(error))
    }
}
