/*
 * Configures group-booking conversations: enable flags, a timeout and the type string that helpers
 * match against channel types.
 */
package dark

data class ConversationsGroupBookingConfig(
    val isEnabled: Boolean,
    val isBabbleEnabled: Boolean,
    val connectionTimeout: Long,
    @JvmField val type: String,
    val notificationConfig: GroupBookingNotificationConfig
) {
    companion object {
        /**
         * Shared default: both flags off, timeout 5000, type group-booking.
         */
        val DEFAULT = ConversationsGroupBookingConfig(
            false,
            false,
            5000L,
            "group-booking",
            GroupBookingNotificationConfig()
        )
    }

    /**
     * Fills the notification config with GroupBookingNotificationConfig.DEFAULT.
     */
    constructor(
        isEnabled: Boolean = false,
        isBabbleEnabled: Boolean = false,
        connectionTimeout: Long = 5000L,
        type: String = "group-booking"
    ) : this(isEnabled, isBabbleEnabled, connectionTimeout, type, GroupBookingNotificationConfig.DEFAULT)

    /**
     * Fixes the timeout at 5000 and the type at group-booking.
     */
    constructor(
        isEnabled: Boolean = false,
        isBabbleEnabled: Boolean = false,
        notificationConfig: GroupBookingNotificationConfig
    ) : this(isEnabled, isBabbleEnabled, connectionTimeout = 5000, "group-booking", notificationConfig)
}
