package dark

import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Stores each message that the chat socket delivers under its channel's stored id, counts it as
 * unread when someone else sent it, and fetches a channel that is not stored yet.
 */
class MessageSyncHandler @Inject constructor(
    private val socket: SocketClient,
    private val messageDao: ChatMessageDao,
    private val contactDao: ContactDao,
    private val channelDao: ChannelDao,
    private val userDao: ChatUserDao,
    private val preferences: ConversationsPreferences,
    private val d2cConfig: ConversationsGroupBookingConfig,
    private val analyticsEventDispatcher: AnalyticsEventSender,
    private val channelRepository: ChannelRepository,
    private val compositeSubscription: CompositeSubscription,
    private val dispatcher: CoroutineDispatcherProvider,
    private val scheduler: SchedulerProvider
) {

    private val messageMapper = ChannelMessageMapper()

    fun attachObserver() {
        val received = socket.observeMessageReceivedEvent()
            .subscribeOn(scheduler.io())
            .subscribe({ onMessage(it.data) },
                { AppLogger.e("Conversations", it.message ?: "message sync error", it) })
        compositeSubscription.add(received)
    }

    fun detachObserver() {
        compositeSubscription.clear()
    }

    private fun onMessage(response: ChatMessageResponse) {
        GlobalScope.launch(dispatcher.database()) {
            val channel = channelDao.getChannelFor(response.channelId)
            if (channel == null) {
                channelRepository.getChannel(response.channelId, true, {}, {})
                return@launch
            }
            val chatId = ChannelUtils.getChannelIdBasedOnChannelType(
                userDao.getAllByChannel(response.channelId), preferences.getProfileId(), channel.dialogType,
                d2cConfig, analyticsEventDispatcher)
            messageDao.saveMessage(messageMapper.decode(response).copy(chatId = chatId))
            userDao.updateLastSeen(response.sender.id, response.channelId, response.sentAt)
            if (response.sender.id != preferences.getProfileId() && !response.isMessageSilent) {
                channelDao.updateUnreadCount(channel.dialogChatUrl, channel.dialogUnreadCount + 1)
            }
        }
    }
}
