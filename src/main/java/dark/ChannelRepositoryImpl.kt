/*
 * Exposes chat channel API calls through success and error callbacks. Each request subscribes on
 * io, decodes the response payload with one of the two mappers, observes on ui, and is added to
 * the shared compositeSubscription. Failures are wrapped in ConversationsNetworkError. Only
 * getChannel and getChannelDetailsC2C also send an analytics error event and log.
 * getChannelForOrder is the only call that retries.
 */
package dark

import com.obvaria.conversations.network.ConversationsNetworkError
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import dark.CompositeSubscription
import rx.Observable
import kotlin.Unit

class ChannelRepositoryImpl @Inject constructor(
        conversationsPreferences: ConversationsPreferences,
        private val apiV2: ChatApi,
        private val analyticsHandler: AnalyticsEventSender,
        private val compositeSubscription: CompositeSubscription,
        private val schedulers: SchedulerProvider = AppSchedulers()
) : ChannelRepository {
    /**
     * Built from the preferences passed to the constructor; used only by getChannel to produce
     * GroupBookingChannelDetails.
     */
    private val channelDialogMapper: ChannelDetailsMapper = ChannelDetailsMapper(conversationsPreferences)
    private val channelMapper: ConversationsChannelMapper = ConversationsChannelMapper()

    override fun getAllChannels(filters: List<ChannelFilter>, onSuccess: (data: LiveData<List<ConversationsChannel>>) -> Unit, onError: (error: ConversationsNetworkError) -> Unit) {
    }

    /**
     * shouldRefresh does not change the request; it only picks the analytics context label through
     * getErrorContext.
     */
    override fun getChannel(channel: String, shouldRefresh: Boolean, onSuccess: (data: GroupBookingChannelDetails) -> Unit, onError: (error: ConversationsNetworkError) -> Unit) {
        compositeSubscription.add(
                apiV2.getChannel(channel)
                        .subscribeOn(schedulers.io().asRx1())
                        .map { channelDialogMapper.decode(it.data) }
                        .observeOn(schedulers.ui().asRx1())
                        .subscribe(
                                {
                                    onSuccess(it)
                                },
                                {
                                    // The throwable is checked for null before analytics is
                                    // called, and a missing message is sent as an empty string.
                                    if (it != null) {
                                        analyticsHandler.sendChatErrorTrackingEvent(it.message
                                                ?: "", getErrorContext(shouldRefresh), channel)
                                    }
                                    // The caller gets the wrapped error first, and logging happens
                                    // after the callback returns.
                                    onError(ConversationsNetworkError(it))
                                    AppLogger.e("Conversations", it?.message ?: "", it);
                                }
                        )
        )
    }

    override fun getChannelDetailsC2C(channel: String, onSuccess: (data: ConversationsChannel) -> Unit, onError: (error: ConversationsNetworkError) -> Unit) {
        compositeSubscription.add(
                apiV2.getChannel(channel)
                        .subscribeOn(schedulers.io().asRx1())
                        .map { channelMapper.decode(it.data) }
                        .observeOn(schedulers.ui().asRx1())
                        .subscribe(
                                {
                                    onSuccess(it)
                                },
                                {
                                    if (it != null) {
                                        // When the throwable has no message, the context label
                                        // "Get Channel With URL" is sent as the message as well,
                                        // and the fourth argument is an empty string.
                                        analyticsHandler.sendChatErrorTrackingEvent(
                                                it.message ?: "Get Channel With URL",
                                                "Get Channel With URL",
                                                channel,
                                                ""
                                        )
                                    }
                                    onError(ConversationsNetworkError(it))
                                    AppLogger.e("Conversations", it?.message ?: "", it);
                                }
                        )
        )
    }

    override fun createChannel(info: CreateChannelInfo, onSuccess: (data: ConversationsChannel) -> Unit, onError: (error: ConversationsNetworkError) -> Unit) {
        compositeSubscription.add(
                apiV2.createChannel(CreateChannelRequestV2(info.name, info.type, info.memberIds))
                        .subscribeOn(schedulers.io().asRx1())
                        .map { channelMapper.decode(it.data) }
                        .observeOn(schedulers.ui().asRx1())
                        .subscribe(
                                {
                                    onSuccess(it)
                                },
                                {
                                    // Unlike the two getChannel variants, this failure path sends
                                    // no analytics event and writes no log.
                                    onError(ConversationsNetworkError(it))
                                }
                        )
        )
    }

    override fun fetchChannels(request: FetchChannelRequest, onSuccess: (data: List<ConversationsChannel>) -> Unit, onError: (error: ConversationsNetworkError) -> Unit) {
        // Types are sent as one comma-separated string, so ["group", "direct"] becomes
        // "group,direct" and an empty list becomes "".
        val types = request.types.joinToString(",") { it }
        compositeSubscription.add(
                apiV2.fetchChannels(
                        request.batchSize
                        , request.timestamp
                        , types
                ).subscribeOn(schedulers.io().asRx1())
                        .map { it.data.map { channelData -> channelMapper.decode(channelData) } }
                        .observeOn(schedulers.ui().asRx1())
                        .subscribe(
                                {
                                    onSuccess(it)
                                },
                                {
                                    onError(ConversationsNetworkError(it))
                                }
                        )
        )
    }

    override fun getLiveChannel(channelUrl: String): LiveData<ConversationsChannel> {
        return MutableLiveData<ConversationsChannel>()
    }

    override fun getChannelForOrder(request: OrderChannelRequest, onSuccess: (channelUrl: String, chatType: ChatType) -> Unit, onError: (error: ConversationsNetworkError) -> Unit) {
        // A new counter is created on each call, so every order request gets its own budget of one
        // retry.
        val retryCounter = AtomicInteger(0)
        compositeSubscription.add(
                apiV2.getOrderChannel(request.orderId, request.serviceType)
                        // Retries once, after one second, when chat is not permitted yet
                        .retryWhen { error ->
                            error.flatMap { throwable ->
                                if (retryCounter.andIncrement < 1) {
                                    val conversationsError = ConversationsNetworkError(throwable)
                                    if (conversationsError.isChatNotPermittedError) {
                                        // The timer's emission makes retryWhen resubscribe to
                                        // getOrderChannel after one second. Any other error type
                                        // ends the stream at once, without a retry.
                                        Observable.timer(1, TimeUnit.SECONDS)
                                    } else {
                                        Observable.error(throwable)
                                    }
                                } else {
                                    Observable.error(throwable)
                                }
                            }
                        }
                        .subscribeOn(schedulers.io().asRx1())
                        .observeOn(schedulers.ui().asRx1())
                        .subscribe(
                                { response ->
                                    onSuccess(response.data.channelId, ChatType.of(response.data.client))
                                },
                                {
                                    // This is reached either by a non-retryable first error or by
                                    // the failure of the single retry.
                                    onError(ConversationsNetworkError(it))
                                }
                        )
        )
    }

    /**
     * true gives "Channel Refresh"; false gives the same label that getChannelDetailsC2C uses.
     */
    private fun getErrorContext(shouldRefresh: Boolean): String =
            if (shouldRefresh) "Channel Refresh" else "Get Channel With URL"
}
