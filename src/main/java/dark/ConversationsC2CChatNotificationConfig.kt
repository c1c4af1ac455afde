/*
 * Groups an integer notification icon with two nullable deeplink strings as an immutable value.
 */
package dark

data class ConversationsC2CChatNotificationConfig(
    val notificationIcon: Int,
    val chatUiDeeplink: String?,
    val chatListDeeplink: String?
){

    companion object {
        /**
         * Fallback instance, with icon 0 and both deeplinks set to empty strings rather than null.
         */
        val DEFAULT =
            ConversationsC2CChatNotificationConfig(
                notificationIcon = 0,
                chatUiDeeplink = "",
                chatListDeeplink = ""
            )
    }
}
