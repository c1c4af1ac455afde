/*
 * Turns an incoming Sendbird user message into a local notification and posts it. The companion's
 * getNotificationPayload builds a NotificationData from the channel and message, returning null
 * when the sender's metadata id matches the stored profile id. showNotification then asks
 * ChatNotificationHelper for the notification and posts it, and on newer API levels also posts a
 * summary notification. The channel id and the sender name both depend on whether the channel's
 * custom type equals the group-booking config type. The sender-name lookup blocks the calling
 * thread while the local store is queried on the IO dispatcher.
 */
package dark

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import com.sendbird.android.GroupChannel
import com.sendbird.android.Sender
import com.sendbird.android.UserMessage

class ConversationsLocalNotificationHelper @Inject constructor(private val context: Context) {

    /**
     * A null payload, or a null result from getNotification, posts nothing; the first element of
     * the returned triple is used as the notification id and the third as the builder.
     */
    fun showNotification(notificationPayload: NotificationData?) {
        notificationPayload?.let { payload ->
            val notificationHelper = ChatNotificationHelper(context)
            val notificationManagerCompact = NotificationManagerCompat.from(context)
            val notificationBuilder = notificationHelper.getNotification(payload)
            notificationBuilder?.let { notification ->
                notificationManagerCompact.notify(
                    notification.first,
                    notification.third.build()
                )
                // The summary is posted only above API 23, so from API 24 onward, and is built
                // from the channel's custom type and the payload icon.
                val isShowVersionGreater23 = Build.VERSION.SDK_INT > Build.VERSION_CODES.M
                if (isShowVersionGreater23) {
                    val summaryNotification =
                        notificationHelper.getSummaryNotification(payload.conversationChannel.type, payload.icon)
                    notificationManagerCompact.notify(
                        summaryNotification.first,
                        summaryNotification.third.build()
                    )
                }
            }
        }
    }

    companion object {
        fun getNotificationPayload(
            channel: GroupChannel?,
            userMessage: UserMessage,
            preferences: ConversationsPreferences,
            c2cConfig: ConversationsC2CChatConfig,
            groupBookingConfig: ConversationsGroupBookingConfig,
            localStore: ConversationsLocalStore
        ): NotificationData? {

            // Messages sent by the current profile yield no payload, so showNotification then
            // shows nothing.
            if (isSelfNotification(userMessage.sender, preferences)) {
                return null
            }

            // A missing message text becomes an empty string.
            return NotificationData(
                getChannel(groupBookingConfig, channel),
                getSenderName(channel, userMessage, groupBookingConfig, localStore),
                userMessage.message ?: "",
                getNotificationIcon(c2cConfig, groupBookingConfig)
            )
        }

        private fun getChannel(
            groupBookingConfig: ConversationsGroupBookingConfig,
            channel: GroupChannel?
        ): ConversationChannelPayload {

            // Group-booking channels use the channel URL as the id; other channels take the id
            // from ChannelDataReader, falling back to an empty string when the channel or its data
            // is absent.
            val isOrderPlaced = channel?.customType == groupBookingConfig.type
            val conversationChannelId = if (isOrderPlaced) {
                channel!!.url
            } else {
                channel?.let { ChannelDataReader.getChannelData(it) }?.id ?: ""
            }
            val conversationChannelName = channel?.name ?: ""
            val conversationChannelType = channel?.customType ?: ""
            return ConversationChannelPayload(
                conversationChannelId,
                conversationChannelName,
                conversationChannelType

            )
        }

        private fun getSenderName(
            channel: GroupChannel?,
            userMessage: UserMessage,
            groupBookingConfig: ConversationsGroupBookingConfig,
            localStore: ConversationsLocalStore
        ): String {

            val isOrderPlaced = channel?.customType == groupBookingConfig.type
            // Group-booking channels use the sender's nickname. For other channels, the contact
            // name is looked up from the metadata id; if it is null or empty, the name becomes "+"
            // followed by country_code and phone, so "44" and "7700" give "+447700", and "?" when
            // either is missing.
            val sendersName = if (isOrderPlaced) {
                userMessage.sender!!.nickname
            } else {
                //for sender's name fetch properties from metadata of userMessage
                val profileId = userMessage.sender?.metaData!!.get("id")?.let {
                    getSenderName(it, localStore)
                }
                val name: String =
                    profileId.takeIf { it?.isNotEmpty() == true }
                        ?: run {
                            val countryCode = userMessage.sender?.metaData!!.get("country_code")
                            val phoneNumber = userMessage.sender?.metaData!!.get("phone")
                            if (countryCode != null && phoneNumber != null) {
                                "+$countryCode$phoneNumber"
                            } else {
                                "?"
                            }
                        }
                name
            } ?: ""
            return sendersName
        }

        private fun isSelfNotification(sender: Sender?, preferences: ConversationsPreferences): Boolean =
            sender?.metaData!!.get("id") == preferences.profileId

        fun getNotificationIcon(
            c2CConfig: ConversationsC2CChatConfig,
            groupBookingConfig: ConversationsGroupBookingConfig
        ): Int {
            // Group booking wins when both configs are enabled; 0 is returned when neither is.
            return when {
                groupBookingConfig.isEnabled -> groupBookingConfig.notificationConfig.notificationIcon
                c2CConfig.isEnabled -> c2CConfig.notificationConfig.notificationIcon
                else -> 0
            }
        }

        private fun getSenderName(
            profileId: String,
            localStore: ConversationsLocalStore
        ): String {
            // runBlocking holds the caller until the IO lookup finishes; a null contact name
            // becomes an empty string, which makes the caller fall back to the phone number.
            val name = runBlocking {
                withContext(Dispatchers.IO) {
                    localStore.getContactNameFromProfileId(profileId) ?: ""
                }
            }
            return name
        }
    }
}
