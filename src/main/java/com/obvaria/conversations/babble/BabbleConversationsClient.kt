package com.obvaria.conversations.babble

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.obvaria.conversations.babble.user.TypingStatusObserver
import com.obvaria.conversations.network.ConversationsNetworkError
import dark.AddChannelMemberData
import dark.AnalyticsEventSender
import dark.AsyncOperation
import dark.ChannelDao
import dark.ChannelFilter
import dark.ChannelMembersObserver
import dark.ChannelNotificationHandler
import dark.ChannelRepository
import dark.ChannelStateObserver
import dark.ChannelUserAction
import dark.ChatDialogTracker
import dark.ChatType
import dark.ChatUserDao
import dark.CompositeSubscription
import dark.SocketConnectionState
import dark.ConnectionStateHolder
import dark.ConversationUser
import dark.ConversationsChannel
import dark.ConversationsClient
import dark.ConversationsComponent
import dark.ConversationsComponentImpl
import dark.ConversationsGroupBookingConfig
import dark.ConversationsMessage
import dark.ConversationsPreferences
import dark.ConversationsTextMessage
import dark.CreateChannelInfo
import dark.DataPersister
import dark.ExtensionMessage
import dark.FetchChannelRequest
import dark.GroupBookingChannelDetails
import dark.LeaveChannelData
import dark.ChatMessageDao
import dark.MessageData
import dark.MessageFetchOption
import dark.MessageRepository
import dark.MessageRepository2
import dark.MessageSyncHandler
import dark.OrderChannelRequest
import dark.PermissionBlockList
import dark.ReadReceiptData
import dark.ReadReceiptManager
import dark.ReadReceiptObserver
import dark.SchedulerProvider
import dark.CoroutineDispatcherProvider
import dark.SocketClient
import dark.SocketConnectionManager
import dark.TokenRepository
import dark.TotalCountSource
import dark.TypingState
import dark.TypingStateManager
import dark.UserProfile
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The chat client over the Babble web socket and chat API. Its graph (ConversationsComponentImpl)
 * is built from the repository's component and fills the fields below; connect() opens the socket
 * and attaches the observers that keep the local store in step with it.
 */
class BabbleConversationsClient(component: ConversationsComponent) : ConversationsClient {

    @Inject lateinit var context: Context
    @Inject lateinit var gson: Gson
    @Inject lateinit var lifecycle: Lifecycle
    @Inject lateinit var d2cConfig: ConversationsGroupBookingConfig
    @Inject lateinit var messageDao: ChatMessageDao
    @Inject lateinit var channelDao: ChannelDao
    @Inject lateinit var userDao: ChatUserDao
    @Inject lateinit var analyticsEventDispatcher: AnalyticsEventSender
    @Inject lateinit var preferences: ConversationsPreferences
    @Inject lateinit var messageEventDispatcher: ChatDialogTracker
    @Inject lateinit var scheduler: SchedulerProvider
    @Inject lateinit var dispatcher: CoroutineDispatcherProvider
    @Inject lateinit var compositeSubscription: CompositeSubscription
    @Inject lateinit var socket: SocketClient
    @Inject lateinit var wsConnectionState: ConnectionStateHolder
    @Inject lateinit var messageRepo: MessageRepository2<LiveData<List<ConversationsMessage>>>
    @Inject lateinit var messagePersister: DataPersister<MessageData>
    @Inject lateinit var channelProvider: ChannelRepository
    @Inject lateinit var wsTokenRepository: TokenRepository
    @Inject lateinit var userProfileProvider: UserProfile
    @Inject lateinit var blockedUserRepository: PermissionBlockList
    @Inject lateinit var channelUserAction: ChannelUserAction
    @Inject lateinit var typingStatePublisher: TypingStateManager
    @Inject lateinit var readReceiptPublisher: ReadReceiptManager
    @Inject lateinit var unreadCountRepository: TotalCountSource
    @Inject lateinit var connectionObserver: SocketConnectionManager
    @Inject lateinit var messageObserver: MessageSyncHandler
    @Inject lateinit var typingStatusObserver: TypingStatusObserver
    @Inject lateinit var readStatusObserver: ReadReceiptObserver
    @Inject lateinit var channelUserObserver: ChannelMembersObserver
    @Inject lateinit var localNotificationPusher: ChannelNotificationHandler
    @Inject lateinit var channelStateObserver: ChannelStateObserver

    /** The channel whose chat screen is open, or null. */
    var currentChannel: String? = null

    /** The messages of the open channel, as last read from the store. */
    val currentMessages = MutableLiveData<List<ConversationsMessage>>()

    init {
        ConversationsComponentImpl.builder().conversationsComponent(component).build().inject(this)
    }

    override fun isConnected(): Boolean = wsConnectionState.connectionState is SocketConnectionState.Idle

    /**
     * Opens the socket and attaches the observers, then waits until the connection is idle (open
     * and authenticated). A connection error answers false.
     */
    override suspend fun connect(): Boolean {
        userProfileProvider.getUserProfile().subscribe(BabbleConversationsClient2, BabbleConversationsClient5)
        connectionObserver.attachObserver()
        messageObserver.attachObserver()
        typingStatusObserver.attachObserver()
        readStatusObserver.attachObserver()
        channelUserObserver.attachObserver()
        localNotificationPusher.attachObserver()
        channelStateObserver.attachObserver()
        typingStatePublisher.attachObserver()
        readReceiptPublisher.attachObserver()
        connectionObserver.connect()
        return suspendCoroutine { continuation ->
            wsConnectionState.observeConnectionState()
                .filter(BabbleConversationsClient4)
                .first()
                .subscribe({ continuation.resume(true) }, { error ->
                    BabbleConversationsClient3.call(error)
                    continuation.resume(false)
                })
        }
    }

    suspend fun connectIfDisconnected(): Boolean = if (isConnected()) true else connect()

    override suspend fun disconnect() {
        connectionObserver.disconnect()
        connectionObserver.detachObserver()
        messageObserver.detachObserver()
        typingStatusObserver.detachObserver()
        readStatusObserver.detachObserver()
        channelUserObserver.detachObserver()
        localNotificationPusher.detachObserver()
        channelStateObserver.detachObserver()
        typingStatePublisher.detachObserver()
        readReceiptPublisher.detachObserver()
    }

    /**
     * The channel of the chat screen now open, with the client it belongs to: this client follows
     * it only when it is a Babble channel.
     */
    fun registerCurrentChannel(channelUrl: String?, chatType: ChatType) {
        currentChannel = if (chatType == ChatType.BabbleType) channelUrl else null
        messageEventDispatcher.registerCurrentChannel(currentChannel)
        channelUserObserver.registerCurrentChannel(currentChannel)
        localNotificationPusher.registerCurrentChannel(currentChannel)
    }

    override fun fetchChannels(channelsFetchRequest: FetchChannelRequest) {
        channelProvider.fetchChannels(channelsFetchRequest, {}, BabbleConversationsClient16)
    }

    override fun sendMessage(channelUrl: String, message: ConversationsTextMessage): AsyncOperation<Boolean> =
        TextMessageSendOperation(this, channelUrl, message)

    override fun sendMessage(channelUrl: String, message: ExtensionMessage): AsyncOperation<Boolean> =
        ExtensionMessageSendOperation(this, channelUrl, message)

    override fun updateTypingStatus(isTyping: Boolean) {
        typingStatePublisher.updateConnectionState(TypingState(currentChannel, wsTokenRepository.getToken()?.token, isTyping))
    }

    override fun updateChatListScreenVisibility(isVisible: Boolean) {
        localNotificationPusher.isChatListVisible = isVisible
    }

    /**
     * The channel's messages from the store, fetched from the server from the option's timestamp
     * in its direction; the list also stands in currentMessages.
     */
    override fun getMessages(channelUrl: String, users: List<ConversationUser>, fetchOption: MessageFetchOption): LiveData<List<ConversationsMessage>> {
        val messages = MediatorLiveData<List<ConversationsMessage>>()
        (messageRepo as MessageRepository).apply {
            channel = channelUrl
            fetchDirection = fetchOption.direction
            timestampOffset = fetchOption.fromTimestamp
        }
        messageRepo.requestDataAsync().performAsync(CurrentMessagesLinker(messages, this))
        return messages
    }

    override fun loadPreviousMessages() {
        messageRepo.requestDataAsync().performAsync(EmptyMessagesErrorHandler)
    }

    override fun retrySendMessage(channelUrl: String, messageId: String): AsyncOperation<Boolean> =
        BabbleConversationsClient18(this, messageId, channelUrl)

    override fun markChannelAsRead(channelUrl: String) {
        readReceiptPublisher.markChannelAsRead(ReadReceiptData(channelUrl, wsTokenRepository.getToken()?.token))
    }

    override fun addTransientMessage(channelUrl: String, extensionMessage: ExtensionMessage) {
        GlobalScope.launch(dispatcher.database()) {
            BabbleConversationsClient11(this@BabbleConversationsClient, channelUrl, extensionMessage).invoke()
        }
    }

    /** The channel's details fetched again from the server, its unread count among them. */
    override fun getUnreadCount(channelUrl: String): AsyncOperation<GroupBookingChannelDetails> =
        object : AsyncOperation<GroupBookingChannelDetails> {
            override fun performAsync(callback: (GroupBookingChannelDetails?, Throwable?) -> Unit) {
                channelProvider.getChannel(channelUrl, true, BabbleConversationsClient15_1(callback), BabbleConversationsClient15_Error(callback))
            }
        }

    override fun getTotalUnreadCount(types: List<ChannelFilter>): LiveData<Int> = unreadCountRepository.getTotal(types)

    override fun getChannelDetails(channelUrl: String): AsyncOperation<GroupBookingChannelDetails> =
        object : AsyncOperation<GroupBookingChannelDetails> {
            override fun performAsync(callback: (GroupBookingChannelDetails?, Throwable?) -> Unit) {
                channelProvider.getChannel(channelUrl, false, BabbleConversationsClient17_1_(callback), BabbleConversationsClient17_1(callback))
            }
        }

    override fun createChannel(channelInfo: CreateChannelInfo, onError: (ConversationsNetworkError) -> Unit, onSuccess: (ConversationsChannel) -> Unit) {
        channelProvider.createChannel(channelInfo, onSuccess, BabbleConversationsClient14(onError))
    }

    override fun addMembers(addChannelMemberData: AddChannelMemberData, onSuccess: (ConversationsChannel) -> Unit, onError: (ConversationsNetworkError) -> Unit) {
        compositeSubscription.add(channelUserAction.addMembers(addChannelMemberData.channel, addChannelMemberData.memberIds)
            .subscribe(ChannelCallback<ConversationsChannel>(onSuccess), BabbleConversationsClient7(onError)))
    }

    override fun leaveChannel(leaveChannelData: LeaveChannelData, onSuccess: (Boolean) -> Unit, onError: (ConversationsNetworkError) -> Unit) {
        compositeSubscription.add(channelUserAction.leaveChannel(leaveChannelData.channel.orEmpty(), listOfNotNull(leaveChannelData.memberId))
            .subscribe(OnSuccessCallback<Boolean>(onSuccess), BabbleConversationsClient8(onError)))
    }

    override fun blockUser(userId: String) {
        compositeSubscription.add(blockedUserRepository.block(userId).subscribe({}, BabbleConversationsClient3))
    }

    override fun unblockUser(userId: String) {
        compositeSubscription.add(blockedUserRepository.unblock(userId).subscribe({}, BabbleConversationsClient3))
    }

    override suspend fun isUserBlocked(userId: String): Boolean = suspendCoroutine { continuation ->
        blockedUserRepository.isBlocked(userId)
            .subscribe(ContinuationBooleanCallback<Boolean>(continuation), BlockedUserQueryErrorCallback<Boolean>(continuation, this, userId))
    }

    override fun getChannelForOrder(orderDetail: OrderChannelRequest, onSuccess: (String, ChatType) -> Unit, onError: (ConversationsNetworkError) -> Unit) {
        channelProvider.getChannelForOrder(orderDetail, onSuccess, onError)
    }

    override fun getAllChannels(filters: List<ChannelFilter>): LiveData<List<ConversationsChannel>> {
        val channels = MediatorLiveData<List<ConversationsChannel>>()
        channelProvider.getAllChannels(filters, LiveChannelsLinker(channels), BabbleConversationsClient16)
        return channels
    }

    @Suppress("UNCHECKED_CAST")
    override fun getLiveChannel(channelUrl: String): LiveData<ConversationsChannel> =
        channelProvider.getLiveChannel(channelUrl)

    override fun getChannelDetailsC2C(channelUrl: String, onSuccess: (ConversationsChannel) -> Unit, onError: (ConversationsNetworkError) -> Unit) {
        channelProvider.getChannelDetailsC2C(channelUrl, onSuccess, onError)
    }

    /** Reports a chat failure with what was being done and in which channel. */
    fun sendChatErrorTrackingEvent(message: String, tag: String, channel: String) {
        analyticsEventDispatcher.sendChatErrorTrackingEvent(message, tag, channel, "")
    }
}
