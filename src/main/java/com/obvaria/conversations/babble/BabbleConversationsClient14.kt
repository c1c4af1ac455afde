/*
 * Logs a network error at error level under the Conversations tag, then passes the same error to
 * the wrapped handler.
 */
package com.obvaria.conversations.babble

import com.obvaria.conversations.network.ConversationsNetworkError
import dark.AppLogger

internal class BabbleConversationsClient14(private val onError: (ConversationsNetworkError) -> Unit) : (ConversationsNetworkError) -> Unit {
    override fun invoke(e: ConversationsNetworkError) {
        AppLogger.e("Conversations", "CreateChannelError:" + e.message, e)
        onError(e)
    }

}
