/*
 * Declares the chat operations the repository calls, with results in four styles. Suspend
 * functions cover connecting, disconnecting and the block check. LiveData carries messages,
 * channels and unread totals that keep changing. AsyncOperation covers single sends and lookups,
 * and success and error callbacks cover channel creation, membership and order lookups, with
 * errors as ConversationsNetworkError.
 */
package dark

import androidx.lifecycle.LiveData
import com.obvaria.conversations.network.ConversationsNetworkError
import kotlin.Unit

/**
 * A chat service client: its connection, channels, members and messages. The repository talks to
 * the chat server through it; NoOpConversationsClient stands when no service is configured.
 */
interface ConversationsClient {

    fun fetchChannels(channelsFetchRequest: FetchChannelRequest)

    fun isConnected(): Boolean

    /**
     * Plain-text and extension messages are two overloads; both address the channel by its URL.
     */
    fun sendMessage(channelUrl: String, message: ConversationsTextMessage): AsyncOperation<Boolean>

    fun sendMessage(channelUrl: String, message: ExtensionMessage): AsyncOperation<Boolean>

    fun updateTypingStatus(isTyping: Boolean)

    fun updateChatListScreenVisibility(isVisible: Boolean)

    fun getMessages(channelUrl: String, users: List<ConversationUser>, fetchOption: MessageFetchOption): LiveData<List<ConversationsMessage>>

    /**
     * The message is named by its id within the channel.
     */
    fun retrySendMessage(channelUrl: String, messageId: String): AsyncOperation<Boolean>

    fun markChannelAsRead(channelUrl: String)

    suspend fun connect(): Boolean

    suspend fun disconnect()

    fun loadPreviousMessages()

    fun addTransientMessage(channelUrl: String, extensionMessage: ExtensionMessage)

    /**
     * Returns the same details type as getChannelDetails.
     */
    fun getUnreadCount(channelUrl: String): AsyncOperation<GroupBookingChannelDetails>

    /**
     * The total counts only channels matching the given filters.
     */
    fun getTotalUnreadCount(types: List<ChannelFilter>): LiveData<Int>

    fun getChannelDetails(channelUrl: String): AsyncOperation<GroupBookingChannelDetails>

    /**
     * Unlike addMembers, leaveChannel, getChannelForOrder and getChannelDetailsC2C, this takes
     * onError before onSuccess, so callers passing positional lambdas must keep that order.
     */
    fun createChannel(channelInfo: CreateChannelInfo, onError: (ConversationsNetworkError) -> Unit, onSuccess: (ConversationsChannel) -> Unit)

    fun addMembers(addChannelMemberData: AddChannelMemberData, onSuccess: (ConversationsChannel) -> Unit, onError: (ConversationsNetworkError) -> Unit)

    fun leaveChannel(leaveChannelData: LeaveChannelData, onSuccess: (Boolean) -> Unit, onError: (ConversationsNetworkError) -> Unit)

    fun blockUser(userId: String)

    fun unblockUser(userId: String)

    suspend fun isUserBlocked(userId: String): Boolean

    fun getChannelForOrder(orderDetail: OrderChannelRequest, onSuccess: (String, ChatType) -> Unit, onError: (ConversationsNetworkError) -> Unit)

    fun getAllChannels(filters: List<ChannelFilter>): LiveData<List<ConversationsChannel>>

    fun getLiveChannel(channelUrl: String): LiveData<ConversationsChannel>

    fun getChannelDetailsC2C(channelUrl: String, onSuccess: (ConversationsChannel) -> Unit, onError: (ConversationsNetworkError) -> Unit)
}
