/*
 * Resolves the details of a group booking channel in two ways. The class checks the connection on
 * Dispatchers.IO, queries by the single channel string and builds GroupBookingChannelDetails from
 * the first result. The top-level function checks the connection in the caller's context, then
 * either refreshes a channel it was given or falls back to getGroupBookingChannel with the id.
 * Errors are wrapped in ConversationsNetworkError.
 */
package dark

import com.obvaria.conversations.network.ConversationsNetworkError
import com.sendbird.android.SendBirdException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.Unit
import com.sendbird.android.GroupChannel

private class GroupBookingChannelCoroutine(
    private val chatManager: ConversationsChatManager,
    private val channel: String,
    private val callback: (GroupBookingChannelDetails?, Throwable?) -> Unit
) {
    suspend fun execute() {
        // The connection check runs on the IO dispatcher, and when it returns false nothing
        // further happens in this method.
        if (withContext(Dispatchers.IO) { chatManager.connectIfDisconnected() }) {
            val query = cdh.І()
            query.Ι(listOf(channel))
            query.Ι(object : cde.u1c3 {
                override fun onResult(list: List<cdh>?, e: SendBirdException?) {
                    if (e != null) {
                        AppLogger.e("Conversations", e.message ?: "SendbirdException", e)
                        chatManager.sendSendBirdErrorTrackingEvent(
                            e.message ?: "SendbirdException",
                            tag = "Unable to create channel list query"
                        )
                        // The SendBird exception is wrapped for the callback, and returning skips
                        // building any details.
                        callback(null, ConversationsNetworkError(e))
                        return
                    }
                    // Only the first channel of a non-empty result is used; a null or empty list
                    // invokes no callback.
                    if (!list.isNullOrEmpty()) {
                        val groupChannel = list[0]
                        // The channel string fills both of the first two fields, and false and an
                        // empty string are passed as fixed values for the sixth and seventh.
                        callback.invoke(
                            GroupBookingChannelDetails(
                                channel,
                                channel,
                                chatManager.conversationsGroupBookingConfig.type,
                                groupChannel.ɹ(),
                                chatManager.getChannelImageForGroupBooking(groupChannel),
                                false,
                                "",
                                groupChannel.getConversationsMembers(),
                                groupChannel.ȷ(),
                                chatManager.getSenderNameForGroupBooking(groupChannel)
                            ),
                            null
                        )
                    }
                }
            })
        }
    }
}

/**
 * Unlike the class, this function reports a failed connection through onError and splits its
 * result across separate success and error callbacks.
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
            // GroupChannelRefreshCallback receives the channel, the id and both callbacks, so it
            // reports the outcome once the refresh completes.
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
            // Without a channel object, the channel is looked up by channelId as the booking id,
            // with markSelfDeleteAsFalse set to false.
            chatManager.getGroupBookingChannel(
                bookingId = channelId,
                markSelfDeleteAsFalse = false,
                onSuccess = onSuccess,
                onError = onError
            )
        }
    } else {
        // A failed connection becomes a ConversationsNetworkError wrapping a plain Throwable.
        onError.invoke(ConversationsNetworkError(Throwable("Cannot connect to sendbird")))
    }

}
