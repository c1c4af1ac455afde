package dark

/**
 * Which id a channel's messages are stored under: a group booking's chat is keyed by its chat url
 * (ConversationsLocalStore gives its users that url as channel), every other chat by the chat id
 * its users carry.
 */
object ChannelUtils {

    @JvmStatic
    fun getChannelIdBasedOnChannelType(
        users: List<ConversationUser>,
        profileId: String?,
        dialogType: String?,
        d2cConfig: ConversationsGroupBookingConfig,
        analyticsEventDispatcher: AnalyticsEventSender
    ): String {
        val user = users.firstOrNull { it.userId == profileId } ?: users.firstOrNull()
        val channelId = if (dialogType == d2cConfig.type) user?.channel else user?.chatId
        if (channelId.isNullOrEmpty()) {
            analyticsEventDispatcher.sendChannelIdEmptyEvent(profileId, dialogType)
        }
        return channelId.orEmpty()
    }
}
