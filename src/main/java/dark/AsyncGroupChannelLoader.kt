/*
 * Loads group-booking channel details for one channel string and returns either the details or an
 * error through a two-argument callback. performAsync starts the work in an IO coroutine.
 * runGroupBookingChannelLoad then either builds the details locally, for values found in
 * CHANNEL_NULL_OR_RANDOM, or connects the chat manager and looks the group channel up by URL.
 * Lookup results are delivered from GlobalScope coroutines, so the callback may run on a different
 * thread than the caller.
 */
package dark

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.Unit

internal class AsyncGroupChannelLoader(
    private val chatManager: ConversationsChatManager,
    private val channel: String
) : AsyncOperation<GroupBookingChannelDetails> {
    override fun performAsync(callback: (GroupBookingChannelDetails?, Throwable?) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            runGroupBookingChannelLoad(callback)
        }
    }

    private suspend fun runGroupBookingChannelLoad(callback: (GroupBookingChannelDetails?, Throwable?) -> Unit) = coroutineScope {
        // For these values no lookup is made: the channel string fills both identifier slots, and
        // the type and name come from configuration.
        if (CHANNEL_NULL_OR_RANDOM.contains(channel)) {
            callback.invoke(
                GroupBookingChannelDetails(
                    channel,
                    channel,
                    type = chatManager.conversationsGroupBookingConfig.type,
                    chatManager.conversationsConfig.businessLogic.defaultChannelName
                ), null
            )
        } else {
            chatManager.connect()
            chatManager.getGroupChannelWithChannelUrl(
                channel,
                onError = {
                    GlobalScope.launch {
                        callback(null, it.error)
                    }
                },
                onSuccess = {
                    GlobalScope.launch {
                        callback(it, null)
                    }
                },
                markSelfDeleteAsFalse = false
            )
        }
    }
}
