/*
 * Declares the channel data operations the conversations feature depends on. Results come back
 * through onSuccess and onError callbacks instead of return values. Live channel data is exposed
 * as LiveData, either returned directly or handed to onSuccess.
 */
package dark

import androidx.lifecycle.LiveData
import com.obvaria.conversations.network.ConversationsNetworkError
import kotlin.Unit

interface ChannelRepository {

    /**
     * fromRemote defaults to false, so callers must opt in explicitly to request the remote
     * source.
     */
    fun getChannel(
        identifier: String,
        fromRemote: Boolean = false,
        onSuccess: (GroupBookingChannelDetails) -> Unit,
        onError: (ConversationsNetworkError) -> Unit
    )

    fun getChannelDetailsC2C(
        channelId: String,
        onSuccess: (ConversationsChannel) -> Unit,
        onError: (ConversationsNetworkError) -> Unit
    )

    fun getLiveChannel(channelId: String): LiveData<ConversationsChannel>

    fun fetchChannels(
        request: FetchChannelRequest,
        onSuccess: (List<ConversationsChannel>) -> Unit,
        onError: (ConversationsNetworkError) -> Unit
    )

    fun getAllChannels(
        filters: List<ChannelFilter>,
        onSuccess: (liveData: LiveData<List<ConversationsChannel>>) -> Unit,
        onError: (ConversationsNetworkError) -> Unit
    )

    /**
     * On success, reports the id of the channel matched to the order together with its chat type.
     */
    fun getChannelForOrder(
        orderDetail: OrderChannelRequest,
        onSuccess: (channelId: String, chatType: ChatType) -> Unit,
        onError: (ConversationsNetworkError) -> Unit
    )

    fun createChannel(
        createChannelInfo: CreateChannelInfo,
        onSuccess: (channelDetails: ConversationsChannel) -> Unit,
        onError: (ConversationsNetworkError) -> Unit
    )
}
