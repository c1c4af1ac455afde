/*
 * Adapts a network error to the two-argument callback form, passing a null result and the error as
 * the throwable.
 */
package com.obvaria.conversations.babble

import com.obvaria.conversations.network.ConversationsNetworkError
import dark.GroupBookingChannelDetails

internal class BabbleConversationsClient15_Error(private val callback: (GroupBookingChannelDetails?, Throwable?) -> Unit) : (ConversationsNetworkError) -> Unit {
    override fun invoke(throwable: ConversationsNetworkError) {
        callback(null, throwable)
    }
}
