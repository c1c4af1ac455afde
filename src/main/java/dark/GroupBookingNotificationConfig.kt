/*
 * Configures group booking notifications with an icon resource, two deeplink strings and a handler
 * that decides per title and message whether a notification is shown. The secondary constructors
 * fill the gaps: one supplies a handler that accepts every notification, the other leaves the
 * ongoing-orders deeplink empty. DEFAULT pairs zero and empty strings with such an accept-all
 * handler.
 */
package dark

data class GroupBookingNotificationConfig(
    val notificationIcon: Int,
    val chatUiDeeplink: String,
    val ongoingOrdersListDeeplink: String,
    val notificationHandler: NotificationHandler
) {
    /**
     * Lets callers omit the handler; the anonymous one returns true for every title and message.
     */
    constructor(
        notificationIcon: Int = 0,
        chatUiDeeplink: String = "",
        ongoingOrdersListDeeplink: String = ""
    ) : this(notificationIcon, chatUiDeeplink, ongoingOrdersListDeeplink, object : NotificationHandler {
        override fun shouldShowNotification(title: String, message: String): Boolean {
            return true
        }
    })

    /**
     * The handler has no default here, which keeps this overload distinct from the all-default one
     * above.
     */
    constructor(
        notificationIcon: Int = 0,
        chatUiDeeplink: String = "",
        notificationHandler: NotificationHandler
    ) : this(notificationIcon, chatUiDeeplink, "", notificationHandler)

    interface NotificationHandler {
        fun shouldShowNotification(title: String, message: String): Boolean
    }

    /**
     * Log output labels this object ConversationsGroupBookingNotificationConfig, not the class
     * name.
     */
    override fun toString(): String {
        return "ConversationsGroupBookingNotificationConfig(notificationIcon=$notificationIcon, chatUiDeeplink=$chatUiDeeplink, ongoingOrdersListDeeplink=$ongoingOrdersListDeeplink, notificationHandler=$notificationHandler)"
    }

    companion object {
        val DEFAULT = GroupBookingNotificationConfig(0, "", "", object : NotificationHandler {
            override fun shouldShowNotification(title: String, message: String): Boolean {
                return true
            }
        })
    }
}
