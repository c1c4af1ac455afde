/*
 * Handles the callback that reports a newly created group booking channel, given its URL and
 * client type string. It registers the channel as current, then looks up the channel's details to
 * build the chat dialog. It also sends a creation event and notifies the listener of success, or
 * reports an error when the URL is null.
 */
package com.obvaria.conversations

import com.obvaria.conversations.network.ConversationsNetworkError
import dark.ChatType
import dark.GroupBookingChannelCallback
import dark.GroupBookingChannelDetails

private class GroupBookingChannelCreation(private val repository: ConversationsRepository,
                                          private val orderId: String,
                                          private val groupBookingListener: GroupBookingChannelCallback) :
        (String?, String?) -> Unit {

    override fun invoke(channelUrl: String?, clientTypeString: String?) {
        // Registration runs before the null check, so a null URL is still registered.
        repository.conversationsClient.registerCurrentChannel(channelUrl, ChatType.of(clientTypeString))

        if (channelUrl != null) {
            // If the lookup fails, the dialog is still created from placeholder details: the
            // channel URL fills the first two fields and the rest are empty, false or zero.
            repository.getGroupBookingChannel(channelUrl,
                onSuccess = { channel ->
                    repository.createGroupBookingChatDialog(orderId, clientTypeString, channel)
                },
                onError = {
                    val type = repository.d2cConfig.type
                    val channel = GroupBookingChannelDetails(channelUrl, channelUrl, type, orderId, "", false, "", emptyList(), 0, "")
                    repository.createGroupBookingChatDialog(orderId, clientTypeString, channel)
                }
            )
            // These run right after the lookup is requested, whatever its outcome.
            repository.sendChannelCreationEvent(orderId, channelUrl, clientTypeString)
            groupBookingListener.onGroupBookingChannelCreationSuccess(channelUrl)
        } else {
            groupBookingListener.onGroupBookingChannelCreationError(ConversationsNetworkError(Throwable("Channel Url is null")))
        }
    }
}
