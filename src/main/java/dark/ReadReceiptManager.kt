/*
 * Sends channel read receipts over the socket, throttled and checked against the local chat
 * database. markChannelAsRead pushes valid requests into a subject. attachObserver's pipeline
 * debounces them and hands the survivor to sendReadReceipt, which runs the DAO checks and the
 * socket call in a coroutine. attachObserver must run first, because the subject keeps nothing for
 * later subscribers.
 */
package dark

import java.time.Clock
import java.time.Instant
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import rx.subjects.PublishSubject
import dark.CompositeSubscription

class ReadReceiptManager @Inject constructor(
    private val socket: SocketClient,
    private val channelDao: ChannelDao,
    private val messageDao: ChatMessageDao,
    private val userDao: ChatUserDao,
    private val d2cConfig: ConversationsGroupBookingConfig,
    private val preferences: ConversationsPreferences,
    private val eventDispatcher: AnalyticsEventSender,
    private val compositeSubscription: CompositeSubscription,
    private val dispatcherProvider: CoroutineDispatcherProvider = DefaultDispatcherProvider(),
    private val scheduler: SchedulerProvider = AppSchedulers(),
    private val clock: Clock = Clock.systemUTC()
) {
    /**
     * This is a hot RxJava 1 subject, so items pushed while nothing is subscribed are dropped.
     */
    private val readReceiptDataSubject: PublishSubject<ReadReceiptData> = PublishSubject.create()

    fun attachObserver() {
        // The debounce emits only the last item after a one-second quiet interval. For example,
        // receipts for channel A and then channel B within a second send only B, because channels
        // are not kept apart.
        val subscription = readReceiptDataSubject
                .subscribeOn(scheduler.io().asRx1())
                .debounce(READ_RECEIPT_INTERVAL_DURATION, TimeUnit.SECONDS, scheduler.computation().asRx1())
                .observeOn(scheduler.io().asRx1())
                .subscribe(::sendReadReceipt, NoOpErrorHandler)
        compositeSubscription.add(subscription)
    }

    fun detachObserver() {
        compositeSubscription.clear()
    }

    fun markChannelAsRead(readReceiptData: ReadReceiptData) {
        // Receipts without a token or channel are discarded; later code still calls
        // channel.orEmpty() only to satisfy the nullable type.
        if (readReceiptData.token.isNullOrBlank() || readReceiptData.channel.isNullOrBlank()) return

        readReceiptDataSubject.onNext(readReceiptData)
    }

    private fun sendReadReceipt(readReceiptData: ReadReceiptData) {
        GlobalScope.launch(dispatcherProvider.database()) {
            val profileId = preferences.getProfileId() ?: ""
            if (shouldSendReadReceipt(readReceiptData, profileId)) {
                // Last-seen advances only when the socket reports success. The unread count is
                // reset to zero whenever a send was warranted, even if the send failed.
                if (sendReadReceiptEvent(readReceiptData)) {
                    updateLastSeenTimestamp(profileId, readReceiptData.channel.orEmpty())
                    AppLogger.d("Conversations", "Sent read receipt channel - ${readReceiptData.channel}")
                }
                updateUnreadCount(readReceiptData)
            }
        }
    }

    private fun shouldSendReadReceipt(readReceiptData: ReadReceiptData, profileId: String): Boolean {
        val channelId = getChannelId(readReceiptData)
        // Sends only if a message arrived after the stored last-seen time. For example, a last
        // received time of 5000 against a last seen of 4000 sends; once last-seen is set to now, a
        // repeat request is skipped.
        return messageDao.getLastReceivedMessageTimestamp(channelId, profileId) > userDao.getLastSeen(profileId, readReceiptData.channel.orEmpty())
    }

    private fun updateUnreadCount(readReceiptData: ReadReceiptData) {
        channelDao.updateUnreadCount(readReceiptData.channel.orEmpty(), 0)
    }

    private fun sendReadReceiptEvent(readReceiptData: ReadReceiptData): Boolean =
            socket.markChannelRead(SocketEvent.MarkChannelRead(auth = readReceiptData.token, data = ChannelId(readReceiptData.channel.orEmpty())))

    private fun updateLastSeenTimestamp(profileId: String, channel: String) =
            userDao.updateLastSeen(profileId, channel, Instant.now(clock).toEpochMilli())

    private fun getChannelId(readReceiptData: ReadReceiptData): String {
        val users = userDao.getAllByChannel(readReceiptData.channel.orEmpty())
        val channelDialogType = channelDao.getChannelFor(readReceiptData.channel.orEmpty())?.dialogType
        return ChannelUtils.getChannelIdBasedOnChannelType(users, preferences.getProfileId(), channelDialogType, d2cConfig, eventDispatcher)
    }

    companion object {
        private const val READ_RECEIPT_INTERVAL_DURATION = 1L
    }
}
