/*
 * Keeps a local channel store in step with the remote channel service. Reads give cached data
 * first and then fetch from the server. Server results are written back to the database in
 * GlobalScope on the database dispatcher, and callers are called back on the main dispatcher only
 * after the save finishes. Each remote channel becomes a chat dialog whose users are built from
 * its members and matched contacts. The user rows are saved before the channel row.
 */
package dark

import androidx.lifecycle.LiveData
import com.obvaria.conversations.network.ConversationsNetworkError
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Pair
import kotlin.Unit

class ChannelSyncRepository @Inject constructor(
    internal val preferences: ConversationsPreferences,
    internal val channelDao: ChannelDao,
    private val contactDao: ContactDao,
    internal val userDao: ChatUserDao,
    private val localChannelRepository: LocalChannelRepository,
    private val remoteChannelRepository: ChannelRepositoryImpl,
    private val d2cConfig: ConversationsGroupBookingConfig,
    internal val dispatcherProvider: CoroutineDispatcherProvider
) : ChannelRepository {
    internal val channelDialogMapper = ChatDialogChannelDetailsMapper()
    internal val channelMapper = DialogMapper(ChatType.BabbleType)

    override fun getChannel(channel: String, shouldRefresh: Boolean, onSuccess: (GroupBookingChannelDetails) -> Unit, onError: (ConversationsNetworkError) -> Unit) {
        // On a cache hit onSuccess runs twice: once with local details, then again with fresh
        // remote details. On a cache miss only the remote result is delivered.
        localChannelRepository.getChannel(channel, shouldRefresh, {
            onSuccess.invoke(it)
            getChannelRemote(channel, shouldRefresh, onSuccess, onError)
        }, {
            getChannelRemote(channel, shouldRefresh, onSuccess, onError)
        })
    }

    override fun getChannelDetailsC2C(channel: String, onSuccess: (ConversationsChannel) -> Unit, onError: (ConversationsNetworkError) -> Unit) {
        localChannelRepository.getChannelDetailsC2C(channel, {
            onSuccess(it)
            getChannelDetailsC2CRemote(channel, onSuccess, onError)
        }, {
            getChannelDetailsC2CRemote(channel, onSuccess, onError)
        })
    }

    override fun createChannel(info: CreateChannelInfo, onSuccess: (ConversationsChannel) -> Unit, onError: (ConversationsNetworkError) -> Unit) {
        remoteChannelRepository.createChannel(info, { channel ->
            GlobalScope.launch(dispatcherProvider.database()) {
                updateLocal(channel)
                GlobalScope.launch(dispatcherProvider.main()) {
                    onSuccess(channel)
                }
            }
        }, onError)
    }

    override fun fetchChannels(request: FetchChannelRequest, onSuccess: (List<ConversationsChannel>) -> Unit, onError: (ConversationsNetworkError) -> Unit) {
        remoteChannelRepository.fetchChannels(request, { channels ->
            GlobalScope.launch(dispatcherProvider.database()) {
                // Channels are saved one after another in this coroutine, and onSuccess fires only
                // after the last one is stored.
                channels.forEach { channel ->
                    updateLocal(channel)
                }
                GlobalScope.launch(dispatcherProvider.main()) {
                    onSuccess(channels)
                }
            }
        }, onError)
    }

    override fun getChannelForOrder(request: OrderChannelRequest, onSuccess: (String, ChatType) -> Unit, onError: (ConversationsNetworkError) -> Unit) {
        remoteChannelRepository.getChannelForOrder(request, onSuccess, onError)
    }

    override fun getLiveChannel(channel: String) = localChannelRepository.getLiveChannel(channel)

    override fun getAllChannels(filters: List<ChannelFilter>, onSuccess: (LiveData<List<ConversationsChannel>>) -> Unit, onError: (ConversationsNetworkError) -> Unit) {
        // The remote request carries only the filter names, while the local query gets the full
        // filter objects.
        val request = FetchChannelRequest(filters.map { it.name })
        localChannelRepository.getAllChannels(
            filters,
            onDataAvailable = {
                onSuccess(it)
                fetchAllRemoteChannels(request)
            },
            onFailure = {
                onError(it)
                fetchAllRemoteChannels(request)
            }
        )
    }

    /**
     * Pages through the server by cursor. A full page (size at least batchSize) triggers the next
     * request, which starts from the last channel's last-message time or, if there is none, its
     * creation time. For example, with batchSize 20, a page of 20 fetches again and a page of 7
     * stops. Remote errors are ignored here.
     */
    private fun fetchAllRemoteChannels(request: FetchChannelRequest) {
        remoteChannelRepository.fetchChannels(
            request,
            onSuccess = {
                if (it.size >= request.batchSize) {
                    val nextRequest = request.copy(
                        createdAt = it.last().lastMessage?.createdAt ?: it.last().createdAt
                    )
                    // The next page is requested before the current page is handed to the
                    // database.
                    fetchAllRemoteChannels(nextRequest)
                }
                onSuccessOfGetAllChannelsRemote(it)
            },
            onError = {}
        )
    }

    /**
     * The channel is decoded into a dialog, and the details are built from that dialog paired with
     * the current profile id. Existing user rows for the channel are deleted before the new list
     * is saved, so members no longer present are dropped.
     */
    private fun getChannelRemote(channel: String, shouldRefresh: Boolean, onSuccess: (GroupBookingChannelDetails) -> Unit, onError: (ConversationsNetworkError) -> Unit) {

        remoteChannelRepository.getChannelDetailsC2C(channel, {
            GlobalScope.launch(dispatcherProvider.database()) {
                val dialog = channelMapper.decode(it)
                val details = channelDialogMapper.decode(Pair(preferences.getProfileId(), dialog))
                channelDao.saveChannel(dialog)
                userDao.deleteAllByChannel(channel)
                userDao.save(dialog.usersList)
                updateReadStatus(it)
                GlobalScope.launch(dispatcherProvider.main()) {
                    onSuccess(details)
                }
            }
        }, {
            // Network and server errors are only reported on refresh or when not authorised
            if (shouldRefresh) {
                onError(it)
            } else if (!it.isNoNetworkError && !it.isInternalServerError) {
                onError(it)
            } else if (it.isNotAuthorisedError) {
                onError(it)
            }
        })
    }

    private fun getChannelDetailsC2CRemote(channel: String, onSuccess: (ConversationsChannel) -> Unit, onError: (ConversationsNetworkError) -> Unit) {
        remoteChannelRepository.getChannelDetailsC2C(channel, {
            GlobalScope.launch(dispatcherProvider.database()){
                updateLocal(it)
                GlobalScope.launch(dispatcherProvider.main()) {
                    onSuccess(it)
                }
            }
        }, onError)
    }

    private fun onSuccessOfGetAllChannelsRemote(channels: List<ConversationsChannel>) {
        GlobalScope.launch(dispatcherProvider.database()) {
            channels.forEach {  channel ->
                updateLocal(channel)
            }
        }
    }

    /**
     * Writes each member's lastSeenAt keyed by the member id and this channel's id.
     */
    internal fun updateReadStatus(channel: ConversationsChannel) {
        val chatId = channel.id
        channel.members.forEach { member ->
            userDao.updateLastSeen(member.id, chatId, member.lastSeenAt)
        }
    }

    /**
     * The dialog's clientType is always set to BabbleType, whatever the channel's type argument
     * says.
     */
    internal suspend fun createConversationsChatDialog(channel: ConversationsChannel, profileId: String, type: String
    ): ConversationsChatDialog {
        val users = getUsersList(channel)
        users.forEach { it.chatId = channel.id }
        val dialog = channel.getConversationsChatDialog(users, profileId, type)
        dialog.clientType = ChatType.BabbleType.type
        return dialog
    }

    internal suspend fun getUsersList(channel: ConversationsChannel): List<ConversationUser> {
        return withContext(dispatcherProvider.database()) {
            val members = channel.members
            // Contacts are looked up once for all member phones and then matched to members by
            // profileId. A member with no match gets a null contact, and gets a null last-read
            // value when lastRead is absent or has no entry for that member.
            val contacts = contactDao.getContactDetailsToDisplayInListForGivenPhoneNumbers(members.map { it.phone })
            members.map { member ->
                val contact = contacts.firstOrNull { it.profileId == member.id }
                member.getConversationsUser(contact, channel.lastRead?.get(member.id)).copy(chatId = channel.id)
            }
        }
    }

    private fun updateConversationsDatabaseForDialogue(dialog: ConversationsChatDialog) {
        // Only group dialogs have their user rows cleared first. For other dialogs the rows are
        // saved without clearing.
        if (dialog.dialogType == "group") {
            userDao.deleteAllByChannel(dialog.dialogId)
        }
        // Saved user rows take dialogChatUrl as their chatId.
        userDao.save(dialog.usersList.map { it.copy(chatId = dialog.dialogChatUrl) })
    }

    internal suspend fun updateLocal(channel: ConversationsChannel) {
        // Runs on the database dispatcher even when called from elsewhere. The users are written
        // before the channel row.
        withContext(dispatcherProvider.database()) {
            val dialog = createConversationsChatDialog(channel, preferences.getProfileId(), d2cConfig.type)
            updateConversationsDatabaseForDialogue(dialog)
            channelDao.saveChannel(dialog)
        }
    }
}
