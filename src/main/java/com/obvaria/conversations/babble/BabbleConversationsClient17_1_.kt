/*
 * Passes received group booking channel details to the two-argument callback with a null error,
 * signalling success.
 */
package com.obvaria.conversations.babble

import dark.GroupBookingChannelDetails

internal class BabbleConversationsClient17_1_(private val callback: (GroupBookingChannelDetails?, Throwable?) -> Unit) : (GroupBookingChannelDetails) -> Unit {
    override fun invoke(groupBookingChannelDetails: GroupBookingChannelDetails) {
        callback(groupBookingChannelDetails, null)
    }

}
