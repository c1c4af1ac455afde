/*
 * Serves chat channels from local storage: channels come from channelDao and their members from
 * userDao, and the two are merged and converted by mapper objects before reaching callers. Every
 * read starts on the database dispatcher. Results go back on the main dispatcher, either through
 * one-shot callbacks or through a MediatorLiveData that converts each new emission of the DAO's
 * LiveData again. The conversationsChannel helper reloads members for one dialog and is reused by
 * the list, live and C2C reads. MediatorLiveData.addSource is main-thread only, so the DAO
 * LiveData is obtained on the database dispatcher and then attached after switching to main.
 */
package dark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.obvaria.conversations.network.ConversationsNetworkError
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Pair
import kotlin.Unit

class LocalChannelRepository @Inject constructor(private val userDao: ChatUserDao,
                                             private val channelDao: ChannelDao,
                                             private val preferences: ConversationsPreferences,
                                             private val dispatcherProvider: CoroutineDispatcherProvider)
    : ChannelRepository {

    /**
     * Used only by getChannel, where it turns a (profileId, dialog) pair into
     * GroupBookingChannelDetails.
     */
    private val channelDialogMapper = ChatDialogChannelDetailsMapper()

    /**
     * Encodes dialogs into ConversationsChannel, always with ChatType.BabbleType, for every path
     * that goes through conversationsChannel.
     */
    private val channelMapper = DialogMapper(ChatType.BabbleType)

    /**
     * Used only in getChannel to convert each stored user into a member entry.
     */
    private val userMapper = ChannelMemberMapper()

    override fun fetchChannels(channelRequest: FetchChannelRequest,
                               onComplete: (List<ConversationsChannel>) -> Unit,
                               onFailure: (ConversationsNetworkError) -> Unit) {
        return
    }

    override fun getAllChannels(channelFilter: List<ChannelFilter>,
                                onDataAvailable: (LiveData<List<ConversationsChannel>>) -> Unit,
                                onFailure: (ConversationsNetworkError) -> Unit) {
        // This mediator is handed to the caller at the end of the method, before the query below
        // runs, so observers get no value until the DAO LiveData first emits.
        val channelsMediatorLiveData = MediatorLiveData<List<ConversationsChannel>>()

        GlobalScope.launch(dispatcherProvider.database()) {
            // Filters are matched by their name strings, so an empty filter list passes an empty
            // name list to the DAO.
            val dbChannelsData = channelDao.getChannelWithTypes(channelFilter.map { it.name })

            withContext(dispatcherProvider.main()) {

                channelsMediatorLiveData.addSource(dbChannelsData, object : Observer<List<ConversationsChatDialog>> {
                    override fun onChanged(channelsFromDb: List<ConversationsChatDialog>) {
                        // Each emission is converted off the main thread, because
                        // conversationsChannel queries userDao once per dialog, and the result is
                        // published with postValue since this coroutine is not on main.
                        GlobalScope.launch(dispatcherProvider.database()) {
                            val conversionsDetails = channelsFromDb.map { dialog -> conversationsChannel(dialog) }
                            channelsMediatorLiveData.postValue(conversionsDetails)
                        }
                    }
                })
            }
        }

        onDataAvailable.invoke(channelsMediatorLiveData)
    }

    /**
     * Replaces the dialog's usersList with the members stored for its dialogId and then encodes
     * it; every caller runs it on the database dispatcher.
     */
    private fun conversationsChannel(dialog: ConversationsChatDialog) = channelMapper
            .encode(dialog.copy(usersList = userDao.getAllByChannel(dialog.dialogId).toList()))

    override fun getChannel(channelId: String,
                            refresh: Boolean,
                            onComplete: (GroupBookingChannelDetails) -> Unit,
                            onFailure: (ConversationsNetworkError) -> Unit) {
        GlobalScope.launch(dispatcherProvider.database()) {
            val channelFromDb = channelDao.getChannelFor(channelId)

            // A missing channel is reported as a ConversationsNetworkError that wraps
            // NoSuchElementException, even though no network call is made.
            if (channelFromDb == null) {
                withContext(dispatcherProvider.main()) {
                    onFailure.invoke(
                            ConversationsNetworkError(NoSuchElementException("Channel not found")))
                }
            } else {

                val allByChannelFromDb = userDao.getAllByChannel(channelId)

                val chatDialogWithMembers = channelFromDb.copy(usersList = allByChannelFromDb.toList())
                // The mapper receives the current profileId together with the dialog, so the same
                // channel can map differently per signed-in profile.
                val conversionDetails = channelDialogMapper.decode(Pair(preferences.profileId, chatDialogWithMembers))

                val memberList = mutableListOf<ChannelMemberDto>()
                // userMapper.decode yields a pair, and only its second element, the ChannelMemberDto, is
                // kept, so members keep the order userDao returned.
                memberList.addAll(allByChannelFromDb.map { user -> userMapper.decode(user) }
                        .map { it.second })
                // Member list from userMapper replaces whatever members the dialog mapper
                // produced.
                val detailsWithMembers = conversionDetails.copy(members = memberList)

                withContext(dispatcherProvider.main()) {
                    onComplete.invoke(detailsWithMembers)
                }
            }
        }
    }

    override fun getChannelForOrder(bookingDetails: OrderChannelRequest,
                                    onSuccess: (channelName: String, channelState: ChatType) -> Unit,
                                    onFailed: (ConversationsNetworkError) -> Unit) {


    }

    override fun createChannel(createChannelRequest: CreateChannelInfo,
                               onDataAvailable: (ConversationsChannel) -> Unit,
                               onError: (ConversationsNetworkError) -> Unit) {
    }

    override fun getLiveChannel(getLiveChannel: String): LiveData<ConversationsChannel> {
        val liveChannelMediatorLiveData = MediatorLiveData<ConversationsChannel>()

        GlobalScope.launch(dispatcherProvider.database()) {
            val dbChannelsData = channelDao.getLiveChannel(getLiveChannel)

            withContext(dispatcherProvider.main()) {

                liveChannelMediatorLiveData.addSource(dbChannelsData, object : Observer<ConversationsChatDialog?> {
                    override fun onChanged(channel: ConversationsChatDialog?) {
                        // Observer runs on main, so a deleted or absent channel is cleared
                        // synchronously with setValue.
                        if (channel == null) {
                            liveChannelMediatorLiveData.value = null
                        } else {
                            // Non-null channels are converted on the database dispatcher, then set
                            // on main; unlike getAllChannels this uses setValue after switching
                            // back.
                            GlobalScope.launch(dispatcherProvider.database()) {
                                val conversionsDetails = conversationsChannel(channel)

                                withContext(dispatcherProvider.main()) {
                                    liveChannelMediatorLiveData.value = conversionsDetails
                                }

                            }
                        }
                    }
                })
            }
        }
        return liveChannelMediatorLiveData
    }

    /**
     * Same lookup as getChannel, but returns the channelMapper encoding without the profile id or
     * a separate member list.
     */
    override fun getChannelDetailsC2C(channelId: String, onDataAvailable: (ConversationsChannel) -> Unit, onError: (ConversationsNetworkError) -> Unit) {
        GlobalScope.launch(dispatcherProvider.database()) {
            val channelFromDb = channelDao.getChannelFor(channelId)

            if (channelFromDb == null) {
                withContext(dispatcherProvider.main()) {
                    onError.invoke(
                            ConversationsNetworkError(NoSuchElementException("Channel not found")))
                }
            } else {
                val conversationsChannel = conversationsChannel(channelFromDb)
                withContext(dispatcherProvider.main()) {
                    onDataAvailable.invoke(conversationsChannel)
                }
            }
        }
    }
}
