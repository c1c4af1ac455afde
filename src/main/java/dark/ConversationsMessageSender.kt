/*
 * Sends a chat message in two stages. First, a database coroutine stores the message locally as
 * pending, under a chat id worked out from the channel's participants, the current profile and the
 * dialog type. Then an Rx1 Single waits for that job, posts the message through the chat API and
 * maps the reply. On success, the pending row is replaced by a copy marked sent, and both the
 * sender's last-seen time and the channel's last message are updated; on failure, the local copy
 * is saved again marked failed. persistData logs the outcome, persistDataWithResult passes it to a
 * callback, and persistTransientMessage only stores the message locally.
 */
package dark

import com.obvaria.conversations.network.ConversationsNetworkError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import rx.Single
import kotlin.Unit

class ConversationsMessageSender(
    private val d2cConfig: ConversationsGroupBookingConfig,
    private val messageDao: ChatMessageDao,
    private val channelDao: ChannelDao,
    private val userDao: ChatUserDao,
    private val apiV2: ChatApi,
    private val preferences: ConversationsPreferences,
    private val eventDispatcher: AnalyticsEventSender,
    private val compositeSubscription: CompositeSubscription,
    private val dispatcher: CoroutineDispatcherProvider,
    private val schedulers: SchedulerProvider = AppSchedulers(),
) : DataPersister<MessageData> {

    /**
     * Turns the data field of the send response into a ConversationsMessage.
     */
    private val messageMapper = ChannelMessageMapper()

    /**
     * The save coroutine starts when persist is called, not when the returned Single is
     * subscribed, so calling persist without subscribing still writes the pending row.
     */
    private fun persist(message: MessageData): Single<ConversationsMessage> {
        // Set by the database coroutine below, which finishes before the send request starts.
        var chatMessage: ConversationsMessage? = null
        // Stores the message locally as pending before the send request runs.
        val saveJob = GlobalScope.launch(dispatcher.database()) {
            val currentProfileId = preferences.getProfileId()
            val user = currentProfileId?.let { userDao.getById(it) }
            val participants = userDao.getAllByChannel(message.channel)
            val conversationChannel = channelDao.getChannelFor(message.channel)

            // The chat id comes from the participant list, the current profile id and the
            // channel's dialog type, which is null when the channel isn't stored locally; the
            // local copy is filed under this id instead of message.channel.
            val groupBookingId = ChannelUtils.getChannelIdBasedOnChannelType(
                participants,
                preferences.getProfileId(),
                conversationChannel?.dialogType,
                d2cConfig, eventDispatcher
            )

            chatMessage = toConversationsMessage(message, user).copy(chatId = groupBookingId)

            // The !! holds because chatMessage was assigned on the line above in the same
            // coroutine.
            messageDao.saveMessage(chatMessage!!)
        }


        // The Single is cold: nothing is sent until a caller subscribes, and each subscription
        // sends again. Mapping and the DAO side effects run on the io scheduler; subscribers are
        // called on the UI scheduler.
        return Single.fromCallable { runBlocking { saveJob.join() } }.flatMap { apiV2
            .sendMessage(
                message.channel,
                MessageRequest(
                    message.id,
                    message.text,
                    message.type.type,
                    message.data,
                    message.channelType.name
                )
            ) }
            .subscribeOn(schedulers.io().asRx1())
            .map { response ->
                val convertedChatMessage =
                    messageMapper.decode(response.data)

                // Participants and channel are read again after the response, on the io scheduler,
                // so the sent copy is filed under the chat id resolved at that moment rather than
                // the one saved earlier.
                val participants = userDao.getAllByChannel(message.channel)
                val conversationChannel = channelDao.getChannelFor(message.channel)

                val groupBookingId = ChannelUtils.getChannelIdBasedOnChannelType(
                    participants,
                    preferences.getProfileId(),
                    conversationChannel?.dialogType,
                    d2cConfig, eventDispatcher
                )
                convertedChatMessage.copy(chatId = groupBookingId)
            }
            .doOnSuccess { conversationsMessage ->
                onRemoteSendSuccess(
                    message,
                    conversationsMessage
                )
            }
            .doOnError { error ->
                chatMessage?.let { onRemoteSendError(error, it) }
            }
            .observeOn(schedulers.ui().asRx1())
    }

    /**
     * The result is only logged; the subscription is added to the shared compositeSubscription.
     */
    override fun persistData(message: MessageData) {
        compositeSubscription.add(persist(message).subscribe(
            {
                AppLogger.d(
                    "Conversations",
                    "Message saved with id ${it.messageId}"
                )
            },
            { AppLogger.e("Conversations", it.message ?: "", ConversationsNetworkError(it)) }
        ))
    }

    /**
     * Runs through doOnSuccess on the io scheduler, before the subscriber is called. The pending
     * row is removed by message.id and then the decoded reply is saved marked SENT. The channel
     * found by the reply's chatId gets that reply as its last message.
     */
    private fun onRemoteSendSuccess(
        message: MessageData,
        conversationsMessage: ConversationsMessage
    ) {
        val sentMessage =
            conversationsMessage.copy(readReceipt = ChatConstants.MessageStatus.SENT.value)
        val currentSender = conversationsMessage.messageSender

        // Last-seen is set from the local message's channel and timestamp, not from the server
        // reply.
        currentSender?.let {
            userDao.updateLastSeen(
                it.userId,
                message.channel,
                message.timestamp
            )
        }

        val channel = channelDao.getChannelFor(sentMessage.chatId)
        channel?.let {
            it.dialogLastMessage = sentMessage
            channelDao.saveChannel(it)
        }

        messageDao.removeMessage(message.id)

        messageDao.saveMessage(sentMessage)
    }

    /**
     * Reached from doOnError only when the save coroutine had set chatMessage; it stores the
     * pending copy again, with the same id, but marked FAILED.
     */
    private fun onRemoteSendError(
        error: Throwable,
        conversationsMessage: ConversationsMessage
    ) {
        val sendingMessage =
            conversationsMessage.copy(readReceipt = ChatConstants.MessageStatus.FAILED.value)

        messageDao.saveMessage(sendingMessage)

        AppLogger.e("Conversations", error.message ?: "", error)
    }

    /**
     * Each performAsync call subscribes anew and so sends again; callback gets either the message
     * with a null error or a null message with the error, and this subscription is not added to
     * compositeSubscription.
     */
    override fun persistDataWithResult(
        message: MessageData
    ): AsyncOperation<ConversationsMessage> {
        return object : AsyncOperation<ConversationsMessage> {
            override fun performAsync(callback: (ConversationsMessage?, Throwable?) -> Unit) {
                persist(message).subscribe(
                    {
                        AppLogger.d(
                            "Conversations",
                            "Message saved with id ${it.messageId}"
                        )
                        callback(it, null)
                    },
                    { error -> callback(null, error) }
                )
            }
        }
    }

    /**
     * Same local save as persist, with status PENDING, but no network request follows.
     */
    fun persistTransientMessage(message: MessageData) {
        GlobalScope.launch(dispatcher.database()) {
            val currentProfileId = preferences.getProfileId()
            val user = currentProfileId?.let { userDao.getById(it) }
            val participants = userDao.getAllByChannel(message.channel)
            val conversationChannel = channelDao.getChannelFor(message.channel)
            val groupBookingId = ChannelUtils.getChannelIdBasedOnChannelType(
                participants,
                preferences.getProfileId(),
                conversationChannel?.dialogType,
                d2cConfig, eventDispatcher
            )
            val chatMessage = toConversationsMessage(message, user).copy(chatId = groupBookingId)

            messageDao.saveMessage(chatMessage)
        }

    }

    /**
     * Builds the local copy marked PENDING, with date and time strings taken from the same
     * timestamp; chatId starts as message.channel and callers overwrite it.
     */
    private fun toConversationsMessage(message: MessageData, user: ConversationUser?) =
        ConversationsMessage(
            message.id,
            message.text,
            user,
            message.timestamp,
            ConversationsMessage.getDate(message.timestamp),
            ConversationsMessage.getTime(message.timestamp),
            message.channel,
            ChatConstants.MessageStatus.PENDING.value,
            message.data,
            MessageTypeConverter.toCustomType(message.type),
        )
}
