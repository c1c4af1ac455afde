/*
 * Classifies notifications by channel type and derives sender names and channel ids, switching
 * behaviour when a type equals config.type.
 */
package dark

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

fun NotificationMessagePayload.isC2CNotification(): Boolean {
    // A null channel or type makes every comparison false.
    return this.channel?.type == "personal" ||
        this.channel?.type == "group" ||
        this.channel?.type == "bot"
}

fun NotificationMessagePayload.isD2CNotification(config: ConversationsGroupBookingConfig): Boolean {
    return this.channel?.type == config.type
}

fun NotificationMessageSenderMetadata.getSenderName(
    senderType: String?,
    channelType: String?,
    config: ConversationsGroupBookingConfig,
    dbPersister: ConversationsLocalStore
): String {
    // Group-booking senders use senderType, or ?, with no store lookup.
    if (channelType == config.type) {
        return senderType ?: "?"
    }
    var senderName = ""
    this.id?.let {
        // Looks up the contact name synchronously on a background dispatcher
        senderName = runBlocking {
            withContext(Dispatchers.IO) {
                dbPersister.getContactNameFromProfileId(it) ?: ""
            }
        }
    }
    if (senderName.isEmpty()) {
        // For example, countryCode 44 and phone 7700 give +447700.
        senderName = if (this.phone != null) "+${this.countryCode}${this.phone}" else "?"
    }
    return senderName
}

fun NotificationMessageChannel.getChannelId(config: ConversationsGroupBookingConfig): String {
    // Group-booking channels use url, or empty if null.
    return if (this.type == config.type) this.url ?: "" else this.id
}
