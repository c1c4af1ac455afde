/*
 * Fetches one page of earlier messages for a channel from the chat API, joins them with stored
 * user, contact and channel data, and hands the result to a callback. Callers set channel,
 * timestampOffset and fetchDirection, then call performAsync on the operation from
 * requestDataAsync. The request runs on the io scheduler, the mapping blocks on the database
 * dispatcher, and the callback runs on the ui scheduler. Each subscription goes into the shared
 * compositeSubscription.
 */
package dark

import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlin.Unit

class PreviousMessagesSource @Inject constructor(
    private val userDao: ChatUserDao,
    private val channelDao: ChannelDao,
    private val contactDao: ContactDao,
    private val preferences: ConversationsPreferences,
    private val d2cConfig: ConversationsGroupBookingConfig,
    private val apiV2: ChatApi,
    private val analyticsEventDispatcher: AnalyticsEventSender,
    private val dispatcher: CoroutineDispatcherProvider,
    private val compositeSubscription: CompositeSubscription,
    private val schedulers: SchedulerProvider = AppSchedulers()
) : MessageRepository2<List<ConversationsMessage>> {

    /**
     * Used for the API call and again in the database lookups, so it must be set before
     * performAsync and left unchanged while a fetch is running.
     */
    var channel: String = ""
    /**
     * Defaults to construction time, so a fetch that never sets it pages from the moment this
     * source was built.
     */
    var timestampOffset: Long = System.currentTimeMillis()
    var fetchDirection: MessageDirection = MessageDirection.Default
    private val messageMapper = ChannelMessageMapper()
    private val deviceContactsMapperToMessageResponse = ConversationMapper()

    /**
     * Each call builds a new operation, and the fields are read only when performAsync runs, not
     * when this method is called.
     */
    override fun requestDataAsync(): AsyncOperation<List<ConversationsMessage>> {
        return object : AsyncOperation<List<ConversationsMessage>> {
            override fun performAsync(doAfter: (list: List<ConversationsMessage>?, exception: Throwable?) -> Unit) {
                compositeSubscription.add(
                    apiV2.getMessages(
                        channelId = channel,
                        direction = fetchDirection.direction,
                        messageTimestamp = timestampOffset
                    )
                        .subscribeOn(schedulers.io().asRx1())
                        .map { response ->
                            runBlocking (dispatcher.database()){
                                val user = userDao.getAllByChannel(channel)
                                // Senders with no phone add an empty entry, so this list keeps one
                                // entry per response message for the batched contact lookup.
                                val senderPhones = response.data.map { it.sender?.phone?: "" }
                                val contacts =
                                    contactDao.getContactDetailsToDisplayInListForGivenPhoneNumbers(
                                        senderPhones
                                    )
                                // Null when the channel is not stored locally; that null is passed
                                // on to the channel id helper.
                                val dbDialogType = channelDao.getChannelFor(channel)?.dialogType
                                // Set Channel ID
                                val channelIdBasedOnChannelType =
                                    ChannelUtils.getChannelIdBasedOnChannelType(
                                        user,
                                        preferences.profileId,
                                        dbDialogType,
                                        d2cConfig,
                                        analyticsEventDispatcher
                                    )
                                // Every mapped message gets the same chatId and a SENT read
                                // receipt, which replace whatever the decoder set.
                                response.data.map {
                                    messageMapper.decode(deviceContactsMapperToMessageResponse.map(it,contacts))
                                }.map { it.copy(chatId = channelIdBasedOnChannelType, readReceipt = ChatConstants.MessageStatus.SENT.value) }
                            }
                        }.observeOn(schedulers.ui().asRx1())
                        .subscribe(
                            { conversationMessages ->
                                doAfter(conversationMessages,null)
                            },
                            { error ->
                                analyticsEventDispatcher.sendChatErrorTrackingEvent(
                                    error.message ?: "Get Previous Messages By Timestamp error",
                                    "Batch Message Fetching",
                                    channel
                                )
                                // The error is reported to analytics first, with a fixed text if
                                // it has no message, and then the callback gets a null list.
                                doAfter(null,error)
                                AppLogger.e("Conversations", error.message ?: "", error)
                            }
                        )
                )
            }

        }
    }
}
