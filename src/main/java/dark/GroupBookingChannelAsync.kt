/*
 * Fetches a group booking channel by id and reports its details through a callback. A coroutine
 * first makes sure the manager is connected, then requests the channel. On success it builds one
 * GroupBookingChannelDetails; on failure it reports null with the error wrapped in
 * ConversationsNetworkError.
 */
package dark

import com.obvaria.conversations.network.ConversationsNetworkError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Unit

internal class GroupBookingChannelAsync(private val manager: ConversationsChatManager,
                               private val channel: String): AsyncOperation<GroupBookingChannelDetails> {
    override fun performAsync(callback: ((GroupBookingChannelDetails?, Throwable?) -> Unit)) {
        CoroutineScope(defaultDispatcher).launch {

            withContext(defaultDispatcher) {
                // This call finishes before getChannel runs, so the fetch starts only after the
                // reconnect attempt.
                manager.connectIfDisconnected()
            }
            manager.getChannel(channel, { groupChannel ->

                val type = manager.conversationsGroupBookingConfig.type
                val name = groupChannel.name
                val imageUrl = manager.getChannelImageForGroupBooking(groupChannel)
                val members = groupChannel.getConversationsMembers()
                val unreadCount = groupChannel.unreadMessageCount
                val senderName = manager.getSenderNameForGroupBooking(groupChannel)

                callback(GroupBookingChannelDetails(channel, channel, type, name, imageUrl, false,"", members, unreadCount, senderName), null)

            }) { callback(null, ConversationsNetworkError(it)) }
        }
    }
}
