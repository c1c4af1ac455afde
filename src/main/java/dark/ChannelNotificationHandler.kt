package dark

import android.content.Context
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Shows a notification for each message that the chat socket delivers from someone else, unless
 * its channel's chat screen or the chat list is open.
 */
class ChannelNotificationHandler @Inject constructor(
    private val context: Context,
    private val c2cConfig: ConversationsC2CChatConfig,
    private val d2cConfig: ConversationsGroupBookingConfig,
    private val socket: SocketClient,
    private val channelDao: ChannelDao,
    private val preferences: ConversationsPreferences,
    private val notificationPayloadMapper: Mapper<NotificationMessagePayload, NotificationData>,
    private val notificationHandler: ConversationsLocalNotificationHelper,
    private val compositeSubscription: CompositeSubscription,
    private val scheduler: SchedulerProvider,
    private val dispatcher: CoroutineDispatcherProvider
) {

    var isChatListVisible = false

    private var currentChannel: String? = null

    fun registerCurrentChannel(channel: String?) {
        currentChannel = channel
    }

    fun attachObserver() {
        val received = socket.observeMessageReceivedEvent()
            .subscribeOn(scheduler.io())
            .filter { it.data.sender.id != preferences.getProfileId() && !it.data.isMessageSilent }
            .filter { it.data.channelId != currentChannel && !isChatListVisible }
            .subscribe({ notify(it.data) },
                { AppLogger.e("Conversations", it.message ?: "chat notification error", it) })
        compositeSubscription.add(received)
    }

    fun detachObserver() {
        compositeSubscription.clear()
    }

    private fun notify(message: ChatMessageResponse) {
        GlobalScope.launch(dispatcher.database()) {
            val channel = channelDao.getChannelFor(message.channelId)
            val payload = NotificationMessagePayload(
                message.text,
                NotificationMessageChannel(message.channelId, channel?.chatDialogName, channel?.dialogChatUrl ?: message.channelId, channel?.dialogType),
                NotificationSender2(message.sender.imageUrl, message.sender.name, message.sender.id))
            val notification = notificationPayloadMapper.decode(payload)
            GlobalScope.launch(dispatcher.main()) { notificationHandler.showNotification(notification) }
        }
    }
}
