/*
 * Turns socket membership events into LiveData updates and local database changes for chat
 * channels. attachObserver subscribes to the joined and left streams. Each stream subscribes on
 * the io scheduler, delivers on the ui scheduler and passes each non-null payload to
 * handleUserJoined or handleUserLeft. registerCurrentChannel loads a channel row in the background
 * into currentChannel, which handleUserLeft reads to decide whether to publish a departure.
 * Deletions run in GlobalScope coroutines, so detachObserver does not stop writes that have
 * already started.
 */
package dark

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChannelMembersObserver @Inject constructor(
    private val groupBookingConfig: ConversationsGroupBookingConfig,
    private val socket: SocketClient,
    internal val userDao: ChatUserDao,
    internal val messageDao: ChatMessageDao,
    internal val channelDao: ChannelDao,
    private val preferences: ConversationsPreferences,
    private val dbPersister: ConversationsLocalStore,
    private val compositeSubscription: CompositeSubscription,
    private val scheduler: SchedulerProvider,
    private val dispatcher: CoroutineDispatcherProvider
) {

    /**
     * Written from a database-dispatcher coroutine and read on the ui scheduler in handleUserLeft,
     * so the write has to be visible across threads.
     */
    @Volatile
    private var currentChannel: ConversationsChatDialog? = null
    private var requestedChannel: String? = null
    private val channelResponseMapper = ChannelResponseMapper()
    private val userMapper: Mapper<UserResponse, ChannelMemberDto> = ContactConverter()

    val memberJoinedLiveData = MutableLiveData<ChannelMemberDto>()
    val memberLeftLiveData = MutableLiveData<String>()


    fun registerCurrentChannel(channel: String?) {
        if (!channel.isNullOrBlank()) {
            // Only the latest request wins. If "a" and then "b" are registered and the lookup for
            // "a" finishes last, requestedChannel is already "b", so the result for "a" is
            // dropped. A null or blank channel leaves both fields unchanged.
            synchronized(this) { requestedChannel = channel }
            GlobalScope.launch(dispatcher.database()) {
                val found = channelDao.getChannelFor(channel)
                synchronized(this@ChannelMembersObserver) {
                    if (requestedChannel == channel) currentChannel = found
                }
            }
        }
    }

    fun attachObserver() {
        observeUserJoined()
        observeUserLeft()
    }

    private fun observeUserJoined() {
        val joined =
            socket.observeUserJoinedEvent()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .filter { it.eventType == ChatEvent.UserJoined.INSTANCE.eventType }
                .filter { it.data != null }
                .map { it.data!! }
                .subscribe({
                    handleUserJoined(it)
                }, {
                    AppLogger.e("Conversations", it.message.orEmpty(), it)
                })
        compositeSubscription.add(joined)
    }

    private fun handleUserJoined(channelResponse: ChannelMembershipResponse) {
        // A personal channel with no last message is skipped completely: no member is published
        // and nothing is stored.
        if (isPersonalChatEmpty(channelResponse)) {
            return
        }

        if (channelResponse.channel.id.isNullOrBlank().not()) {

            val channel = channelResponseMapper.decode(channelResponse.channel)
            channelResponse.updatedMembers.forEach {
                // Setting value directly depends on the subscription delivering on the ui
                // scheduler. Each updated member is published once, in list order.
                memberJoinedLiveData.value = userMapper.decode(it)
            }
            dbPersister.insertConversations(
                listOf(channel), preferences.getProfileId(),
                groupBookingConfig.type, ChatType.BabbleType
            )
        }
    }

    private fun isPersonalChatEmpty(channelResponse: ChannelMembershipResponse) =
        channelResponse.channel.type == "personal"
                && channelResponse.channel.lastMessage == null

    private fun observeUserLeft() {
        val left =
            socket.observeUserLeftEvent()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.ui())
                .filter { it.eventType == ChatEvent.UserLeft.INSTANCE.eventType }
                .filter { it.data != null }
                .map { it.data!! }
                .subscribe({
                    handleUserLeft(it)
                }, {
                    AppLogger.e("Conversations", it.message.orEmpty(), it)
                })
        compositeSubscription.add(left)
    }

    private fun handleUserLeft(channelResponse: ChannelMembershipResponse) {
        val profileId = preferences.getProfileId()
        if (channelResponse.channel.id.isNullOrBlank().not()) {
            channelResponse.updatedMembers.forEach {
                // A departure is published only when the event's channel matches currentChannel.
                // If that lookup has not finished yet, nothing is published, but the database
                // deletion below still runs.
                if (channelResponse.channel.id == currentChannel?.dialogId) {
                    memberLeftLiveData.value = it.id
                }
                GlobalScope.launch(dispatcher.database()) {
                    // When the departing member is the current profile, every local row for the
                    // channel is deleted. Otherwise only that member's row is removed.
                    if (it.id == profileId) {
                        // The current user left: drop all local data of the channel
                        userDao.deleteAllByChannel(channelResponse.channel.id)
                        channelDao.deleteById(channelResponse.channel.id)
                        messageDao.deleteByChannel(channelResponse.channel.id)
                    } else {
                        userDao.deleteByChannel(channelResponse.channel.id, it.id)
                    }
                }
            }
        }
    }

    fun detachObserver() {
        // If attachObserver is called twice without this, a second pair of subscriptions is added
        // and each event is handled twice.
        compositeSubscription.clear()
    }
}
