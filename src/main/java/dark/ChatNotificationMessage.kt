/*
 * One message in a chat notification, with its timestamp and sender.
 */
package dark

data class ChatNotificationMessage(

    var notificationId: Int,
    var timestamp: Long,

    var message: String?,
    var sender: String?
)
