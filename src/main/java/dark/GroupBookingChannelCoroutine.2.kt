package dark

import com.obvaria.conversations.network.ConversationsNetworkError
import com.sendbird.android.GroupChannel
import kotlin.Unit

/**
 * Refreshes the given channel, or fetches it by booking id when none is held, only once a
 * connection is confirmed.
 */
internal suspend fun groupBookingChannelCoroutine(
    chatManager: ConversationsChatManager,
    groupChannel: GroupChannel?,
    onError: (ConversationsNetworkError) -> Unit,
    onSuccess: (GroupBookingChannelDetails) -> Unit,
    channelId: String
) {
    val reconnection = chatManager.connectIfDisconnected()

    if (reconnection) {
        if (groupChannel != null) {
            groupChannel.refresh(
                GroupChannelRefreshCallback(
                    groupChannel,
                    chatManager,
                    channelId,
                    onSuccess,
                    onError
                )
            )
        } else {
            chatManager.getGroupBookingChannel(
                bookingId = channelId,
                markSelfDeleteAsFalse = false,
                onSuccess = onSuccess,
                onError = onError
            )
        }
    } else {
        // Without a connection neither path runs and onError gets a generic connection error.
        onError.invoke(ConversationsNetworkError(Throwable("Cannot connect to sendbird")))
    }

}
