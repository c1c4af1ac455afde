/*
 * Turns a push payload that carries a JSON string under the "babble" key into a
 * NotificationMessagePayload. parse deserializes that string with Gson and maps it for the caller.
 * It also starts a background job that stores a chat dialog for the channel when the local
 * database has none. The job is not awaited.
 */
package dark

import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BabbleNotificationParser @Inject constructor(
    private val gson: Gson,
    private val preferences: ConversationsPreferences,
    private val channelDao: ChannelDao,
    private val notificationMapper: Mapper<NotificationPayload,
            NotificationMessagePayload>,
    private val chatDialogMapper: Mapper<NotificationPayload,
            ConversationsChatDialog>,
    private val dispatcher: CoroutineDispatcherProvider
) : ChatNotificationParser {
    /**
     * The same key is used by canParse to accept a payload and by parse to read the JSON string.
     */
    override fun getNotificationKey(): String = "babble"

    override fun canParse(payload: Map<String, *>): Boolean {
        return payload.containsKey(getNotificationKey())
    }

    override fun parse(payload: Map<String, *>): NotificationMessagePayload {
        // Throws if the value is missing or not a String, since canParse checks only that the key
        // is present.
        val json = gson.fromJson(payload[getNotificationKey()] as String, NotificationPayload::class.java)
        saveChannel(json)
        return notificationMapper.decode(json)
    }

    private fun saveChannel(notificationPayload: NotificationPayload) {
        // Runs on the database dispatcher in GlobalScope, so parse returns before the lookup or
        // insert finishes.
        GlobalScope.launch(dispatcher.database()) {
            val chatDetails = channelDao.getChannelFor(notificationPayload.channel.id.orEmpty())
            // Channels already stored are left untouched, so a later notification for the same id
            // writes nothing.
            if (chatDetails == null) {
                val selfUser =
                    ConversationUser(
                        userId = preferences.getProfileId() ?: "",
                        chatId = notificationPayload.channel.id,
                        userName = notificationPayload.channel.id,
                        channel = ""
                    )
                (chatDialogMapper as? NotificationChatDialogMapper)?.setSelfUser(selfUser)
                channelDao.saveChannel(chatDialogMapper.decode(notificationPayload))
            }
        }
    }

}
