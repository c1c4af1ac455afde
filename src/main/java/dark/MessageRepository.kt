/*
 * Serves a channel's chat messages from the local database as LiveData while refreshing that
 * database from a remote source. Callers set channel, timestampOffset and fetchDirection before
 * requesting, because each request copies them into the remote source as it starts. Every request
 * first starts a remote fetch whose results are saved in the background on the database
 * dispatcher, so the returned LiveData picks them up once the save completes. The async path also
 * derives the chat id from the channel's users and dialog type before querying.
 */
package dark

import androidx.lifecycle.LiveData
import com.obvaria.conversations.network.ConversationsNetworkError
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.Unit

class MessageRepository @Inject constructor(
    private val messageDao: ChatMessageDao,
    private val channelDao: ChannelDao,
    private val userDao: ChatUserDao,
    private val preferences: ConversationsPreferences,
    private val d2cConfig: ConversationsGroupBookingConfig,
    private val analyticsEventDispatcher: AnalyticsEventSender,
    private val remoteMessageProvider: PreviousMessagesSource,
    private val dispatcher: CoroutineDispatcherProvider
) : MessageRepository2<LiveData<@JvmSuppressWildcards List<ConversationsMessage>>> {

    /**
     * Read by both request paths and by the remote fetch, so it must be set before either request
     * is made.
     */
    var channel: String = ""
    var timestampOffset = System.currentTimeMillis()
    var fetchDirection: MessageDirection = MessageDirection.Default

    override fun requestDataAsync(): AsyncOperation<LiveData<List<ConversationsMessage>>> {
        return object : AsyncOperation<LiveData<List<ConversationsMessage>>> {
            override fun performAsync(callback: (LiveData<List<ConversationsMessage>>?, Throwable?) -> Unit) {
                try {
                    updateLocalMessagesFromRemote()
                    // The lookups run on the database dispatcher, so the callback is invoked from
                    // this coroutine, not from the caller's thread.
                    GlobalScope.launch(dispatcher.database()) {
                        val messages = try {
                            val chatUsers = userDao.getAllByChannel(channel)
                            val channelEntity = channelDao.getChannelFor(channel)
                            val channelType = channelEntity?.dialogType
                            // Stored messages are queried by this derived chat id rather than by
                            // the raw channel string.
                            val chatId = ChannelUtils.getChannelIdBasedOnChannelType(
                                chatUsers,
                                preferences.getProfileId(),
                                channelType,
                                d2cConfig,
                                analyticsEventDispatcher
                            )
                            messageDao.getMessagesFor(chatId)
                        } catch (err: Exception) {
                            // Returning here keeps the success callback below from also firing
                            // after an error.
                            callback(null, err)
                            return@launch
                        }
                        callback(messages, null)
                    }
                } catch (err: ConversationsNetworkError) {
                    callback(null, err)
                }
            }
        }
    }

    override fun requestData(): LiveData<List<ConversationsMessage>> {
        updateLocalMessagesFromRemote()
        return messageDao.getMessagesFor(channel)
    }

    /**
     * Returns as soon as the fetch is started, before any remote messages arrive.
     */
    private fun updateLocalMessagesFromRemote() {
        val messageDataRequest = remoteMessageProvider

        messageDataRequest.channel = channel
        messageDataRequest.timestampOffset = timestampOffset
        messageDataRequest.fetchDirection = fetchDirection

        messageDataRequest.requestDataAsync().performAsync { remoteMessages, err ->
            remoteMessages?.let {
                // An empty remote result skips both the save and the read-status update.
                if (remoteMessages.isNotEmpty()) {
                    GlobalScope.launch(dispatcher.database()) {
                        messageDao.saveMessages(remoteMessages)

                        // The other participant who was seen least recently decides the read status
                        val unreadChatUser = userDao.getAllByChannel(channel)
                            .filter { it.userId != preferences.getProfileId() }
                            .minBy { it.lastSeenAt }

                        // With no other participant in the channel, minBy yields null and read
                        // status stays as it is.
                        unreadChatUser?.let {
                            messageDao.updateReadStatusByTime(
                                chatId = remoteMessages.first().chatId,
                                timestamp = unreadChatUser.lastSeenAt
                            )
                        }
                    }
                }
            }
        }
    }
}
