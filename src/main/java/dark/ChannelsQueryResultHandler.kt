/*
 * Receives one page of group channels from a channel list query, converts them to Channel models
 * and appends them to a shared, growing list. While the query has more pages, it asks the chat
 * manager to fetch the next one with the same list, so results build up across calls. After the
 * last page it posts false to the failure flag, refreshes the total unread count and syncs the
 * full list to the database in a GlobalScope coroutine. A query error stops paging and posts true
 * to the failure flag.
 */
package dark

import com.sendbird.android.SendBirdException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.sendbird.android.GroupChannel

internal class ChannelsQueryResultHandler(
    private val chatManager: ConversationsChatManager,
    private val currentChatChannelsList: MutableList<Channel>,
    private val getAllChannelsQuery: ChannelListQuery
) : ChannelListQuery.ResultHandler {

    override fun onResult(channels: List<GroupChannel>?, e: SendBirdException?) {
        if (e != null) {
            AppLogger.e("Conversations", e.message ?: "Get all channels query failed", e)
            chatManager.sendSendBirdErrorTrackingEvent(e.message
                ?: "Get All Channels Query error", "Fetching channel list (needsLoad)")
            chatManager.getAllChannelsFailedLiveData.postValue(true)
        } else {
            // Channels whose channel data has no id are dropped. A null page becomes an empty
            // list, so paging still continues.
            val currentChannels = channels?.mapNotNull { channel ->
                val channelData = getChannelData(channel)
                if (channelData?.id != null) {
                    val id = channelData.id ?: ""
                    val title = channel.name
                    val type = channel.customType
                    val unreadMsgCount = channel.unreadMessageCount
                    val channelUrl = channel.url
                    val lastMessage = chatManager.getLastMessage(channel)
                    val createdBy = channelData.createdBy ?: ""
                    val members = channel.getConversationsMembers()
                    // personal chats without any message are left out
                    if (channel.customType == "personal" && channel.lastMessage == null) {
                        null
                    } else {
                        Channel(
                            id = id,
                            name = title,
                            chatType = type,
                            unreadMessagesCount = unreadMsgCount,
                            channelUrl = channelUrl,
                            lastMessageDTO = lastMessage,
                            createdBy = createdBy,
                            members = members,
                            createdAt = channel.createdAt
                        )
                    }
                } else {
                    null
                }
            } ?: emptyList()

            currentChatChannelsList.addAll(currentChannels)
            // For example, three pages give three onResult calls that each append their page, and
            // only the third call reaches the else branch.
            if (getAllChannelsQuery.hasNext()) {
                chatManager.getChannels(getAllChannelsQuery, currentChatChannelsList)
            } else {
                chatManager.getAllChannelsFailedLiveData.postValue(false)
                chatManager.totalUnreadCountLiveData.value = chatManager.getTotalUnreadCount()
                GlobalScope.launch {
                    deletedChannelsSyncCoroutine(chatManager, currentChatChannelsList)
                }

            }
        }
    }
}
