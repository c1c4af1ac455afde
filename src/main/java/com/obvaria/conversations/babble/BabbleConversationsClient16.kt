/*
 * A network error handler that does nothing with the error it receives.
 */
package com.obvaria.conversations.babble

import com.obvaria.conversations.network.ConversationsNetworkError

internal object BabbleConversationsClient16 : (ConversationsNetworkError) -> Unit {
    override fun invoke(p1: ConversationsNetworkError) {

    }
}
