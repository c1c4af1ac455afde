/*
 * Adds members to or removes members from a channel through the chat API, then mirrors the
 * server's answer into the local DAOs. Each call subscribes on the io scheduler and delivers on
 * the ui scheduler. Local writes run in doOnSuccess, so they finish before the caller gets the
 * result, and a failed request writes nothing.
 */
package dark

import javax.inject.Inject
import rx.Single

internal class ChannelMembersRepositoryImpl @Inject constructor(
        private val userDao: ChatUserDao,
        private val messageDao: ChatMessageDao,
        private val channelDao: ChannelDao,
        private val contactDao: ContactDao,
        private val apiV2: ChatApi,
        private val scheduler: SchedulerProvider) : ChannelUserAction {

    private val channelMapper: ConversationsChannelMapper = ConversationsChannelMapper()
    private val chatDialogMapper: ChannelChatDialogMapper = ChannelChatDialogMapper()
    private val contactMapper: ConversationMapper = ConversationMapper()

    override fun addMembers(channel: String, memberIds: List<String>): Single<ConversationsChannel> =
            apiV2.addMembers(channel, AddChannelMembersRequest(memberIds))
                    .subscribeOn(scheduler.io().asRx1())
                    .map { channelData -> channelData.data }
                    .doOnSuccess {
                        // Contacts are looked up by country code joined to phone, so countryCode
                        // "+1" and phone "5550100" give the key "+15550100".
                        val contacts = contactDao.getContactDetailsToDisplayInListForGivenPhoneNumbers(it.members.map { member -> member.countryCode + member.phone })
                        val members = it.members.map { channelMemberData: UserResponse -> contactMapper.map(channelMemberData, contacts) }
                        // The members are swapped for the contact-mapped ones before decoding, so
                        // the saved channel and its users carry the matched contact details.
                        val channel = chatDialogMapper.decode(it.copy(members = members))
                        userDao.save(channel.usersList)
                        channelDao.saveChannel(channel)
                    }
                    .map { channelMapper.decode(it) }
                    .observeOn(scheduler.ui().asRx1())

    override fun leaveChannel(channel: String, memberIds: List<String>): Single<Boolean> =
            apiV2.removeMembers(channel, RemoveChannelMembersRequest(memberIds))
                    .subscribeOn(scheduler.io().asRx1())
                    .map { it.data }
                    .doOnSuccess {
                        // The channel row, its users and its messages are all removed locally.
                        // Because of the following map, the caller only ever sees true; a server
                        // failure arrives as an error instead.
                        channelDao.deleteById(it.id)
                        userDao.deleteAllByChannel(it.id)
                        messageDao.deleteByChannel(it.id)
                    }
                    .map { true }
                    .observeOn(scheduler.ui().asRx1())

}
