/*
 * Adapts a success-only callback to the two-argument form, passing the group booking channel
 * details with a null error.
 */
package com.obvaria.conversations.babble

import dark.GroupBookingChannelDetails

internal class BabbleConversationsClient15_1(private val callback: (GroupBookingChannelDetails?, Throwable?) -> Unit) : (GroupBookingChannelDetails) -> Unit {
    override fun invoke(groupBookingChannelDetails: GroupBookingChannelDetails) {
        callback(groupBookingChannelDetails, null)
    }
}
