/*
 * Groups chat notification messages under one notification id and channel.
 */
package dark

data class ChatNotificationGroup(

    var notificationId: Int = 0,

    var channelType: String? = "",
    var channelName: String? = "",

    var notificationMessagesList : MutableList<ChatNotificationMessage>? = ArrayList()

)
