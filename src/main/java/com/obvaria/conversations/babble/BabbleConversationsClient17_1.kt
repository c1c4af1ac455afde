/*
 * Reports a network error through the two-argument callback as a null details result paired with
 * the error itself.
 */
package com.obvaria.conversations.babble

import com.obvaria.conversations.network.ConversationsNetworkError
import dark.GroupBookingChannelDetails

internal class BabbleConversationsClient17_1(private val callback: (GroupBookingChannelDetails?, Throwable?) -> Unit) : (ConversationsNetworkError) -> Unit {
    override fun invoke(error: ConversationsNetworkError) {
        callback(null, error)
    }
}
