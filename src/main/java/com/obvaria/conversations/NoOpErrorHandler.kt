/*
 * An error callback that ignores the network error, for callers that need no failure handling.
 */
package com.obvaria.conversations

import com.obvaria.conversations.network.ConversationsNetworkError

internal object NoOpErrorHandler: (ConversationsNetworkError) -> Unit {
    override fun invoke(error: ConversationsNetworkError) {
        // Empty Handler.
    }
}
