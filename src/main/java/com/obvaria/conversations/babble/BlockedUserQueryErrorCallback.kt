/*
 * Handles a failed blocked-user query by resuming the suspended caller with false instead of an
 * exception, then logging the error and sending a chat error tracking event.
 */
package com.obvaria.conversations.babble

import com.obvaria.conversations.network.ConversationsNetworkError
import dark.AppLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import rx.functions.Action1

class BlockedUserQueryErrorCallback<T>(private val continuation: Continuation<Boolean>, private val client: BabbleConversationsClient, private val id : String) : Action1<Throwable> {
    override fun call(error: Throwable) {
        continuation.resume(false)
        val networkError = ConversationsNetworkError(error)
        AppLogger.e("Conversations", error.message
                ?: "Is Given User Blocked Query failed", error)
        // Uses the network error's message, or the throwable's message when that is blank, or else
        // a fixed label; a null current channel is sent as an empty string.
        client.analyticsEventDispatcher.sendChatErrorTrackingEvent(networkError.errorMessage
                .ifBlank { error.message ?: "Get is user blocked query" }, "Get is user blocked query", client.currentChannel ?: "", "")
    }
}
