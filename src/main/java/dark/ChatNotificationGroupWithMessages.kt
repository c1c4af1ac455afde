/*
 * Pairs a notification group with its list of messages.
 */
package dark

data class ChatNotificationGroupWithMessages(

    var notificationGroup: ChatNotificationGroup = ChatNotificationGroup(),

    var notificationMessage: MutableList<ChatNotificationMessage> = ArrayList()

)
