/*
 * Holds the on/off flags for C2C chat and for persisting contacts, plus notification settings. The
 * secondary constructor and DEFAULT both use the notification DEFAULT.
 */
package dark

data class ConversationsC2CChatConfig(
    val isEnabled: Boolean,
    val shouldPersistContacts: Boolean,
    val notificationConfig: ConversationsC2CChatNotificationConfig,
) {
    constructor(isEnabled: Boolean = false, shouldPersistContacts: Boolean = false) :
        this(isEnabled, shouldPersistContacts, ConversationsC2CChatNotificationConfig.DEFAULT)

    companion object {
        // Default configuration for the C2C chat
        val DEFAULT = ConversationsC2CChatConfig(
            isEnabled = false,
            shouldPersistContacts = false,
            notificationConfig = ConversationsC2CChatNotificationConfig.DEFAULT,
        )
    }
}
