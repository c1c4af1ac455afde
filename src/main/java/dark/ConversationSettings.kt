package dark

/**
 * The chat's notification settings as the app sees them: reads what a chat push shows.
 */
class ConversationSettings(private val notificationHandler: NotificationHandler) {

    fun canHandle(payload: Map<String, Any>): Boolean = notificationHandler.canHandle(payload)

    fun getNotificationPayload(payload: Map<String, Any>): NotificationData =
        notificationHandler.getNotificationPayload(payload)
}
