/*
 * Fetches one group-booking channel and reports its details through a result-or-error callback.
 * The work runs in a new coroutine on defaultDispatcher. It first makes sure the manager is
 * connected and then requests the channel. On success it assembles a GroupBookingChannelDetails
 * from the channel and manager helpers; on failure it reports a wrapped error.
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
                // The connection attempt finishes before getChannel is called; its Boolean result
                // is not checked here, so the fetch is attempted either way.
                manager.connectIfDisconnected()
            }
            manager.getChannel(channel, { cdh ->

                val type = manager.conversationsGroupBookingConfig.type
                val name = cdh.name
                val imageUrl = manager.getChannelImageForGroupBooking(cdh)
                val members = cdh.getConversationsMembers()
                val unreadCount = cdh.unreadMessageCount
                val senderName = manager.getSenderNameForGroupBooking(cdh)

                // The channel id fills both of the first two fields, and the Boolean and String
                // literals are fixed for every result.
                callback(GroupBookingChannelDetails(channel, channel, type, name, imageUrl, false,"", members, unreadCount, senderName), null)

            }) { callback(null, ConversationsNetworkError(it)) }
        }
    }
}
