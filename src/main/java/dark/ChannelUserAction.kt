package dark

import rx.Single

/**
 * Adds members to a chat channel and takes them out of it, on the server and in the local store
 * (ChannelMembersRepositoryImpl).
 */
interface ChannelUserAction {

    fun addMembers(channel: String, memberIds: List<String>): Single<ConversationsChannel>

    fun leaveChannel(channel: String, memberIds: List<String>): Single<Boolean>
}
