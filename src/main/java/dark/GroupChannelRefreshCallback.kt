/*
 * Handles the completion of a group channel refresh. On failure it logs the error, passes a
 * ConversationsNetworkError to onError and then reports the error to tracking. On success it reads
 * the name, image, members, unread count and sender text from the refreshed channel and the chat
 * manager, and passes them to onSuccess as GroupBookingChannelDetails.
 */
package dark

import com.obvaria.conversations.network.ConversationsNetworkError
import com.sendbird.android.SendBirdException
import com.sendbird.android.GroupChannel
import kotlin.Unit

internal class GroupChannelRefreshCallback(
    private val channel: GroupChannel,
    private val chatManager: ConversationsChatManager,
    private val channelId: String,
    private val onSuccess: (GroupBookingChannelDetails) -> Unit,
    private val onError: (ConversationsNetworkError) -> Unit
) : GroupChannel.CompletionCallback {
    override fun onResult(e: SendBirdException?) {
        if (e != null) {
            AppLogger.e("Conversations", e.message ?: "SendbirdException", e)
            onError.invoke(ConversationsNetworkError(e))
            chatManager.sendSendBirdErrorTrackingEvent(e.message ?: "SendbirdException", "Channel Refresh")
        } else {
            val chatType = chatManager.conversationsGroupBookingConfig.type
            val chatName = channel.name
            val chatImage = chatManager.getChannelImageForGroupBooking(channel)
            val participants = channel.getConversationsMembers()
            val unreadCount = channel.unreadMessageCount
            val lastText = chatManager.getSenderNameForGroupBooking(channel)
            // channelId fills both identifier slots, and on every refresh the boolean is false and
            // the string field is empty.
            onSuccess(
                GroupBookingChannelDetails(
                    channelId,
                    channelId,
                    chatType,
                    chatName,
                    chatImage,
                    false,
                    "",
                    participants,
                    unreadCount,
                    lastText
                )
            )
        }
    }
}
