package com.obvaria.conversations

import android.content.Context
import androidx.lifecycle.LiveData
import com.obvaria.conversations.babble.BabbleConversationsClient
import com.obvaria.conversations.database.ConversationsDatabase
import com.obvaria.conversations.network.ConversationsNetworkError
import dark.AddChannelMemberData
import dark.AddChannelMemberDetail
import dark.AnalyticsEventSender
import dark.AnalyticsTracker4
import dark.AppLogger
import dark.ChannelFilter
import dark.ChannelApiResponse
import dark.ChatApi
import dark.ChatConstants
import dark.ChatNotificationGroup
import dark.ChatNotificationMessage
import dark.ChatType
import dark.CompositeSubscription
import dark.ConversationUser
import dark.ConversationsC2CChatConfig
import dark.ConversationsChannel
import dark.ConversationsChatDialog
import dark.DaggerConversationsComponent
import dark.ConversationsComponent
import dark.ConversationsRepositoryComponentImpl
import dark.ConversationsConfig
import dark.ConversationsContext
import dark.ConversationsGroupBookingConfig
import dark.ConversationsLocalStore
import dark.ConversationsMessage
import dark.ConversationsPreferences
import dark.ConversationsApiService
import dark.ConversationsTextMessage
import dark.CreateChannelRequest
import dark.DeviceContact
import dark.ExtensionMessage2
import dark.ConversationsExtensionMessageMapper
import dark.ExtensionProvider
import dark.GetPlatformProfilesForUserResponse
import dark.GroupBookingChannelDetails
import dark.MessageFetchOption
import dark.ConversationSettings
import dark.ConversationsLocalNotificationHelper
import dark.TokenRepository
import javax.inject.Inject
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import rx.functions.Action1

/**
 * The chat library's one entry point: init builds its graph from the app's dependencies and keeps
 * the single instance; the app reaches chats, messages, notifications and contacts through it.
 * Chat traffic goes through the Babble client; what is stored goes through the local store.
 */
class ConversationsRepository private constructor() {

    @Inject lateinit var conversationsApiService: ConversationsApiService
    @Inject lateinit var context: Context
    @Inject lateinit var conversationsConfig: ConversationsConfig
    @Inject lateinit var c2cConfig: ConversationsC2CChatConfig
    @Inject lateinit var d2cConfig: ConversationsGroupBookingConfig
    @Inject lateinit var conversationsPreferences: ConversationsPreferences
    @Inject lateinit var conversationsDatabase: ConversationsDatabase
    @Inject lateinit var analyticsEventDispatcher: AnalyticsEventSender
    @Inject lateinit var notificationDispatcher: ConversationSettings
    @Inject lateinit var localNotificationHandler: ConversationsLocalNotificationHelper
    @Inject lateinit var conversationsApiV2: ChatApi
    @Inject lateinit var conversationsDbPersister: ConversationsLocalStore
    @Inject lateinit var wsTokenRepository: TokenRepository
    @Inject lateinit var compositeSubscription: CompositeSubscription

    lateinit var conversationsClient: BabbleConversationsClient

    private val extensionProviders = mutableListOf<ExtensionProvider>()

    interface ChatCreationListener {
        fun onChatCreationSuccess(conversationsContext: ConversationsContext)
        fun onChatCreationFailure(error: ConversationsNetworkError)
    }

    interface ChatConnectionListener {
        fun onConnectionSucceeded()
        fun onConnectionFailed(error: ConversationsNetworkError)
    }

    interface ExtensionMessageListener {
        fun onExtensionMessageSuccess(channelId: String)
        fun onExtensionMessageFailure(error: ConversationsNetworkError)
    }

    /** The chat profile id of the signed-in user, or "" before the chat server gave one. */
    fun getUserId(): String = conversationsPreferences.getProfileId() ?: ""

    fun sendTextMessage(channelUrl: String, text: String) {
        conversationsClient.sendMessage(channelUrl, ConversationsTextMessage(message = text)).performAsync(RetryFailureLogger)
    }

    fun retrySendMessage(channelUrl: String, messageId: String) {
        conversationsClient.retrySendMessage(channelUrl, messageId).performAsync(RetryFailureLogger)
    }

    /** Shows an extension message in the channel before it is sent. */
    fun addTransientMessage(channelUrl: String, message: ExtensionMessage2) {
        conversationsClient.addTransientMessage(channelUrl, ConversationsExtensionMessageMapper.toConversationsExtensionMessage(message))
    }

    fun sendTransientMessage(channelUrl: String, message: ExtensionMessage2) {
        sendExtensionMessage(channelUrl, message, NoOpAction, NoOpErrorHandler)
    }

    fun sendExtensionMessage(channelUrl: String, message: ExtensionMessage2, onSuccess: () -> Unit, onError: (ConversationsNetworkError) -> Unit) {
        conversationsClient.sendMessage(channelUrl, ConversationsExtensionMessageMapper.toConversationsExtensionMessage(message)).performAsync(ResultHandler(onSuccess, onError))
    }

    /** Messages of the channel still waiting to be sent are marked failed, so they can be retried. */
    fun setTransientMessageFailed(channelUrl: String) {
        GlobalScope.launch(Dispatchers.IO) {
            conversationsDbPersister.updatePendingReadReceiptToFailed(
                ChatConstants.MessageStatus.PENDING.value, ChatConstants.MessageStatus.FAILED.value, channelUrl)
        }
    }

    fun getChatHistory(channelUrl: String, users: List<ConversationUser>): LiveData<List<ConversationsMessage>> =
        conversationsClient.getMessages(channelUrl, users, MessageFetchOption.DEFAULT)

    fun markAllMessagesAsRead(channelUrl: String) {
        conversationsClient.markChannelAsRead(channelUrl)
    }

    fun setTypingStatus(isTyping: Boolean) {
        conversationsClient.updateTypingStatus(isTyping)
    }

    /** Who is typing in the open channel. */
    fun getTypingStatusCallback(): LiveData<List<String>> = conversationsClient.typingStatusObserver.typingUsers

    fun getUnreadCountForGroupBookings(channelUrl: String): LiveData<Int> =
        conversationsDbPersister.getUnreadCountForGroupBookings(channelUrl)

    fun getReconnectSucceededLiveDataCallback(): LiveData<Boolean> =
        conversationsClient.connectionObserver.reconnectSucceedLiveData

    fun getUnreadCount(filters: List<ChannelFilter>): LiveData<Int> = conversationsClient.getTotalUnreadCount(filters)

    @Suppress("UNCHECKED_CAST")
    fun getAllChannels(filters: List<ChannelFilter>): LiveData<MutableList<ConversationsChannel>> =
        conversationsClient.getAllChannels(filters) as LiveData<MutableList<ConversationsChannel>>

    /** No chat screen is open any more. */
    fun clearChannel() {
        conversationsClient.registerCurrentChannel(null, ChatType.NoneType)
    }

    /** The chat screen of this channel is open: its messages raise no notification. */
    fun softRegisterChannel(channelUrl: String) {
        conversationsClient.registerCurrentChannel(channelUrl, ChatType.BabbleType)
    }

    fun softDeregisterChannel(channelUrl: String) {
        if (conversationsClient.currentChannel == channelUrl) {
            clearChannel()
        }
    }

    fun getGroupBookingChannel(channelUrl: String, onSuccess: (GroupBookingChannelDetails) -> Unit, onError: (ConversationsNetworkError) -> Unit) {
        conversationsClient.getChannelDetails(channelUrl).performAsync(ResultCallbackAdapter(onSuccess, onError))
    }

    /** The channel's details fetched again from the server, not from the store. */
    fun getRefreshedGroupBookingChannel(channelUrl: String, onSuccess: (GroupBookingChannelDetails) -> Unit, onError: (ConversationsNetworkError) -> Unit) {
        conversationsClient.getUnreadCount(channelUrl).performAsync(ResultCallbackAdapter(onSuccess, onError))
    }

    fun getChannelDetails(channelUrl: String, onSuccess: (ConversationsChannel) -> Unit, onError: (ConversationsNetworkError) -> Unit) {
        conversationsClient.getChannelDetailsC2C(channelUrl, onSuccess, onError)
    }

    fun addMembersToGroup(detail: AddChannelMemberDetail, onSuccess: (ConversationsChannel) -> Unit, onError: (ConversationsNetworkError) -> Unit) {
        conversationsClient.addMembers(AddChannelMemberData(detail.channel, detail.memberIds), onSuccess, onError)
    }

    fun getRegisteredExtensionProviders(): List<ExtensionProvider> = extensionProviders

    fun registerExtensionProvider(extensionProvider: ExtensionProvider) {
        extensionProviders.add(extensionProvider)
    }

    /** Forgets the user's chats: the stored chats, messages and notifications, and the chat profile. */
    fun resetConversationsData() {
        conversationsPreferences.clearProfileData()
        conversationsDbPersister.clearDatabase()
    }

    fun sendChatFailedEvent(orderId: String) {
        analyticsEventDispatcher.sendChatFailedEvent(orderId)
    }

    fun sendChannelCreationEvent(orderId: String, channelUrl: String, clientType: String?) {
        analyticsEventDispatcher.sendChannelCreationEvent(channelUrl, orderId, clientType ?: "")
    }

    /** The chat profiles registered for the (encoded) phone number. */
    suspend fun getGojekProfileForUserAsync(phoneNumber: String): GetPlatformProfilesForUserResponse =
        suspendCoroutine<GetPlatformProfilesForUserResponse?> {
            compositeSubscription.add(conversationsApiService.getGojekProfilesForUserAsync(phoneNumber).subscribe(ContinuationObserver(it)))
        }!!

    fun createChannel(source: String, members: List<String>, name: String, type: String,
                      onSuccess: (ChannelApiResponse) -> Unit, onError: (Throwable) -> Unit) {
        compositeSubscription.add(conversationsApiService.createChatChannel(CreateChannelRequest(members, name), type, source)
            .subscribe(Action1 { onSuccess(it) }, CreateGroupChannelErrorAction(onError)))
    }

    /** Stores the group booking's channel as a chat of the booking. */
    fun createGroupBookingChatDialog(orderId: String, clientType: String?, channel: GroupBookingChannelDetails) {
        val chatDialog = ConversationsChatDialog(dialogId = orderId, chatDialogName = channel.channelName,
            dialogImage = channel.channelImage, dialogCreatedBy = channel.channelCreatedBy, dialogType = d2cConfig.type,
            dialogChatUrl = channel.channelUrl, readOnly = channel.readOnly, dialogUnreadCount = channel.unreadCount,
            clientType = ChatType.of(clientType).type)
        GlobalScope.launch(Dispatchers.IO) { conversationsDbPersister.insertConversation(chatDialog) }
    }

    fun getContactForProfileId(profileId: String) = conversationsDbPersister.getContactForProfileId(profileId)

    fun getNotificationGroup(notificationId: Int) = conversationsDbPersister.getNotificationGroup(notificationId)

    fun insertNotificationMessage(message: ChatNotificationMessage) = conversationsDbPersister.insertNotificationMessage(message)

    fun insertNotificationGroup(group: ChatNotificationGroup) = conversationsDbPersister.insertNotificationGroup(group)

    fun getAllNotifications() = conversationsDbPersister.getAllNotifications(getUserId())

    fun getAllNotificationsForGroupBookings() = conversationsDbPersister.getAllNotificationsForGroupBookings(getUserId())

    fun deleteAllNotifications(notificationIds: List<Int>) = conversationsDbPersister.deleteAllNotifications(notificationIds)

    fun deleteNotificationsForChannelFromDB(notificationId: Int) = conversationsDbPersister.deleteNotificationsForChannelFromDB(notificationId)

    fun removeDeletedDeviceContacts(phoneNumbers: List<String>): Int = conversationsDbPersister.removeDeletedDeviceContacts(phoneNumbers)

    fun insertDeviceContacts(contacts: List<DeviceContact>) = conversationsDbPersister.insertDeviceContacts(contacts)

    companion object {
        @JvmField
        var instance: ConversationsRepository? = null

        @JvmStatic
        fun getInstance(): ConversationsRepository? = instance

        /**
         * Builds the chat graph once from the app's dependencies; later calls keep the instance
         * that stands.
         */
        @JvmStatic
        fun init(context: Context, appId: String, appVersion: String, appContext: Retrofit, logger: AppLogger.Logger2,
                 analyticsTracker: AnalyticsTracker4, conversationsConfig: ConversationsConfig,
                 c2cConfig: ConversationsC2CChatConfig = ConversationsC2CChatConfig.DEFAULT,
                 groupBookingConfig: ConversationsGroupBookingConfig = ConversationsGroupBookingConfig.DEFAULT) {
            if (instance != null) return
            AppLogger.d("Conversations", "init $appId $appVersion")
            val component: ConversationsComponent = DaggerConversationsComponent.factory()
                .create(context, appContext, conversationsConfig, c2cConfig, groupBookingConfig, analyticsTracker, logger)
            val repository = ConversationsRepository()
            ConversationsRepositoryComponentImpl.builder().conversationsComponent(component).build().inject(repository)
            repository.conversationsClient = BabbleConversationsClient(component)
            instance = repository
        }

        /** Signs the chat out: the socket closes and the next init builds a new graph. */
        @JvmStatic
        fun destroy() {
            val repository = instance ?: return
            instance = null
            repository.compositeSubscription.clear()
            GlobalScope.launch(Dispatchers.IO) { repository.conversationsClient.disconnect() }
        }
    }
}
