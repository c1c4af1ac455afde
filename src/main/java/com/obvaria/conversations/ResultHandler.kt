/*
 * Adapts a result-and-error callback to separate success and error handlers, choosing by whether
 * an error is present.
 */
package com.obvaria.conversations

import com.obvaria.conversations.network.ConversationsNetworkError

internal class ResultHandler(private val onSuccess: () -> Unit,
                            private val onError: (ConversationsNetworkError) -> Unit) :
        (Boolean?, Throwable?) -> Unit {

    override fun invoke(result: Boolean?, error: Throwable?) {
        // The Boolean result is ignored. A non-null error must be a ConversationsNetworkError, or
        // the cast throws ClassCastException.
        if (error == null)
            onSuccess()
        else
            onError(error as ConversationsNetworkError)
    }
}
