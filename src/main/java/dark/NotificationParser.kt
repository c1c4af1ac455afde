/*
 * Reads chat push notifications whose payload is a JSON string under one fixed key. Gson turns
 * that string into a payload object, and when the channel's own JSON data string holds an id, that
 * id replaces the channel id.
 */
package dark

import com.google.gson.Gson
import javax.inject.Inject

class NotificationParser @Inject constructor(
    private val gson: Gson
) : ChatNotificationParser {

    override fun getNotificationKey(): String = "sendbird"

    override fun canParse(notification: Map<String, *>): Boolean {
        return notification.containsKey(getNotificationKey())
    }

    override fun parse(notification: Map<String, *>): NotificationMessagePayload {
        // Expects canParse to have returned true; a missing key or a non-string value makes this
        // cast throw.
        val payload = notification[getNotificationKey()] as String

        val notificationMessagePayload =
             gson.fromJson(payload, NotificationMessagePayload::class.java)

        val channel = notificationMessagePayload.channel

        val notificationChannel = if (channel != null) {
            val channelData = gson.fromJson(
                channel.data,
                Map::class.java
            ) as Map<String, *>?
            val id = channelData?.let { it["id"] as String }
            // Without an id in the data, the channel is kept exactly as decoded.
            if (id == null) channel else channel.copy(id = id)
        }

        else {
            null
        }


        return notificationMessagePayload.copy(channel = notificationChannel)
    }
}
