/*
 * Turns incoming chat payloads into Android notifications. It stores each message in the
 * conversations repository, grouped by a per-conversation id, and builds a MessagingStyle
 * notification from the stored history. It also builds InboxStyle summary notifications for the
 * group. There are two parallel tracks, each with its own channel, group key and deep links:
 * ordinary conversations, and the type matching the repository's d2c config. getNotification must
 * run before any per-conversation content intent is built, because it sets the shared channelId
 * that those deep links append. Each builder method returns the notification id, the content
 * Intent and the builder as a Triple; this code does not post them itself.
 */
package dark

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import com.obvaria.conversations.ConversationsRepository
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.Triple

class ChatNotificationHelper(private val context: Context) {

    /**
     * Conversation channel id from the latest getNotification call. getContentIntent and
     * getD2CContentIntent append it to their deep links, so reading it before the first
     * getNotification call throws UninitializedPropertyAccessException.
     */
    private lateinit var channelId: String

    internal var conversationsRepo: ConversationsRepository

    init {
        // The !! makes construction throw if the repository singleton has not been created yet.
        conversationsRepo = ConversationsRepository.getInstance()!!

        // Notification channels exist only from API 26, so older devices skip creation; the
        // builders still pass channel ids, which those versions ignore.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannelIfNotExist()
        }
    }

    @TargetApi(26)
    private fun createChannelIfNotExist() {
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        // Each channel is created only when missing, so later constructions leave existing channel
        // settings alone. The ids here must match the ids passed to the builders below.
        if (notificationManager!!.getNotificationChannel("conversations_notifications_channel_id")
                == null) {
            val notificationChannel = NotificationChannel("conversations_notifications_channel_id",
                    "Go-Chat",
                    NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.setDescription("")
            notificationManager!!.createNotificationChannel(notificationChannel)
        }

        if (notificationManager!!.getNotificationChannel("conversations_notifications_channel_id_group_booking")
                == null) {
            val notificationChannel = NotificationChannel("conversations_notifications_channel_id_group_booking",
                    "Go-Chat-Bookings",
                    NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.setDescription("")
            notificationManager!!.createNotificationChannel(notificationChannel)
        }
    }

    fun getNotification(notificationPayload: NotificationData): Triple<Int, Intent, NotificationCompat.Builder>? {

        // Must be assigned before the content intents are built further down this call, because
        // they read the field.
        channelId = notificationPayload.conversationChannel.id
        val type = notificationPayload.conversationChannel.type
        val name = notificationPayload.conversationChannel.name
        val sender = notificationPayload.sender
        val message = notificationPayload.message
        val smallIcon = notificationPayload.icon
        // Example: for type "group" with channel name "Team" and sender "Ana", the title is
        // "Team"; for type "personal" it would be "Ana".
        val notificationTitle = getNotificationTitle(notificationPayload)

        // A blank message, title, sender or channel id yields null, and nothing is saved to the
        // database.
        if (isNotificationBodyEmpty(notificationPayload)) return null

        // All messages of one conversation share this id, so each new message rebuilds and
        // replaces the same notification. Its history comes from the database instead of stacking
        // separate notifications.
        val notificationId = channelId.hashCode()
        // Stores the message first, so the returned group already holds the new message when the
        // style is built.
        val notificationGroup = saveNotificationToDB(notificationId, sender, message, type, name, System.currentTimeMillis())

        return if(type != conversationsRepo.d2cConfig.type){
            showNotification(notificationId, smallIcon, type, notificationTitle, notificationGroup.notificationMessagesList.orEmpty())
        } else{
            showGroupBookingNotification(notificationId, smallIcon, notificationTitle, notificationGroup.notificationMessagesList.orEmpty())
        }
    }

    @TargetApi(23)
    fun getSummaryNotification(type: String, smallIcon: Int): Triple<Int, Intent, NotificationCompat.Builder> {
        return if(type != conversationsRepo.d2cConfig.type){
            showGroupSummaryNotification(smallIcon, getAllNotificationData())
        } else{
            showGroupSummaryNotificationForGroupBookings(smallIcon, getAllNotificationDataForGroupBookings())
        }
    }

    private fun isNotificationBodyEmpty(notificationPayload: NotificationData): Boolean {
        val notificationTitle = getNotificationTitle(notificationPayload)

        // The title is recomputed here, so a payload whose chosen title field is blank is also
        // rejected.
        return notificationPayload.message.isBlank() || notificationTitle.isBlank()
                || notificationPayload.sender.isBlank() || notificationPayload.conversationChannel.id.isBlank()
    }

    private fun getNotificationTitle(notificationPayload: NotificationData): String {
        val type = notificationPayload.conversationChannel.type
        val name = notificationPayload.conversationChannel.name
        val sender = notificationPayload.sender

        // Personal chats and the d2c type are titled by the sender; every other type uses the
        // channel name.
        return when(type){
            "personal", conversationsRepo.d2cConfig.type -> sender
            else -> name
        }
    }

    private fun showGroupBookingNotification(notificationId: Int, smallIcon: Int, title: String,
                                             notificationMessage: List<ChatNotificationMessage>): Triple<Int, Intent, NotificationCompat.Builder> {

        // The user and every message share one Person named after the title, so all lines appear
        // to come from the same sender.
        val messagingStyle = NotificationCompat.MessagingStyle(Person.Builder().setName(title).build())
        val sender = Person.Builder().setName(title).build()

        for (message in notificationMessage) {
            messagingStyle.addMessage(NotificationCompat.MessagingStyle.Message(
                    message.message,
                    message.timestamp,
                    sender
            ))
        }

        // The count is the number of stored messages in this group, e.g. three saved messages for
        // "Ana" give "Ana (3)".
        messagingStyle.setConversationTitle("${title} (${notificationMessage.size})")

        // The title is passed as the booking id, so it becomes the last segment of the d2c deep
        // link.
        val contentPendingIntent = getD2CContentPendingIntent(notificationId, title)

        val deleteIntent = getDeleteIntent(notificationId)

        val builder = NotificationCompat.Builder(context, "conversations_notifications_channel_id_group_booking")
                .setContentTitle("${title} (${notificationMessage.size})")
                .setSmallIcon(smallIcon)
                .setGroup(NOTIFICATION_GROUP_SUMMARY_GROUP_BOOKINGS)
                .setContentIntent(contentPendingIntent)
                .setDeleteIntent(deleteIntent)
                .setAutoCancel(true)
                .setColor(Color.WHITE)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setChannelId("conversations_notifications_channel_id_group_booking")
                .setStyle(messagingStyle)

        // On API 20 and below the child itself is flagged as the group summary.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
            builder.setGroupSummary(true)
        }

        return Triple(notificationId, getD2CContentIntent(title), builder)
    }

    private fun showNotification(notificationId: Int, smallIcon: Int,
                                 type: String,
                                 title: String,
                                 notificationMessage: List<ChatNotificationMessage>): Triple<Int, Intent, NotificationCompat.Builder> {

        // The user is named after the title, and each message below gets its own Person from its
        // stored sender.
        val messagingStyle = NotificationCompat.MessagingStyle(Person.Builder().setName(title).build())

        for (message in notificationMessage) {
            val sender = Person.Builder().setName(message.sender).build()
            messagingStyle.addMessage(NotificationCompat.MessagingStyle.Message(
                    message.message,
                    message.timestamp,
                    sender
            ))
        }

        // Only the "group" type is marked as a group conversation, which makes the style show each
        // message's sender name.
        if (type == "group") {
            messagingStyle.setGroupConversation(true)
        }

        messagingStyle.setConversationTitle("${title} (${notificationMessage.size})")

        // Request code is the per-conversation id, so each conversation keeps its own
        // PendingIntent instead of overwriting another's.
        val contentPendingIntent = getContentPendingIntent(notificationId)

        val deleteIntent = getDeleteIntent(notificationId)

        val builder = NotificationCompat.Builder(context, "conversations_notifications_channel_id")
                .setContentTitle("${title} (${notificationMessage.size})")
                .setSmallIcon(smallIcon)
                .setGroup(NOTIFICATION_GROUP_SUMMARY)
                .setContentIntent(contentPendingIntent)
                .setDeleteIntent(deleteIntent)
                .setAutoCancel(true)
                .setColor(Color.WHITE)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setChannelId("conversations_notifications_channel_id")
                .setStyle(messagingStyle)

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
            builder.setGroupSummary(true)
        }

        return Triple(notificationId, getContentIntent(), builder)
    }

    private fun showGroupSummaryNotification(
            smallIcon: Int,
            notifications: List<ChatNotificationGroupWithMessages>): Triple<Int, Intent, NotificationCompat.Builder> {
        // One line per stored group, showing its last message. Each group must hold at least one
        // message, or the index size - 1 is out of range.
        val notificationsStyle = NotificationCompat.InboxStyle()
        for (notification in notifications) {
            notificationsStyle.addLine(notification.notificationMessage[notification.notificationMessage.size - 1].message)
        }

        val summaryContentPendingIntent = getSummaryContentPendingIntent()

        val deleteIntent = getDeleteIntent(NOTIFICATION_GROUP_SUMMARY.hashCode())

        val builder = NotificationCompat.Builder(context, "conversations_notifications_channel_id")
                .setStyle(notificationsStyle)
                .setSmallIcon(smallIcon)
                .setGroup(NOTIFICATION_GROUP_SUMMARY)
                .setGroupSummary(true)
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                .setAutoCancel(true)
                .setContentIntent(summaryContentPendingIntent)
                .setDeleteIntent(deleteIntent)
                .setColor(Color.WHITE)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setChannelId("conversations_notifications_channel_id")

        // The group key's hashCode is the summary's notification id, and it also serves as its
        // PendingIntent request codes.
        return Triple(NOTIFICATION_GROUP_SUMMARY.hashCode(), getSummaryContentIntent(), builder)
    }

    private fun showGroupSummaryNotificationForGroupBookings(
            smallIcon: Int,
            notifications: List<ChatNotificationGroupWithMessages>): Triple<Int, Intent, NotificationCompat.Builder> {
        val notificationsStyle = NotificationCompat.InboxStyle()
        for (notification in notifications) {
            // Same last-message-per-group rule as the ordinary summary, but over the groups
            // returned for group bookings.
            notificationsStyle.addLine(notification.notificationMessage[notification.notificationMessage.size - 1].message)
        }

        val summaryContentPendingIntent = getD2CSummaryContentPendingIntent()

        val deleteIntent = getDeleteIntent(NOTIFICATION_GROUP_SUMMARY_GROUP_BOOKINGS.hashCode())

        val builder = NotificationCompat.Builder(context, "conversations_notifications_channel_id_group_booking")
                .setStyle(notificationsStyle)
                .setSmallIcon(smallIcon)
                .setGroup(NOTIFICATION_GROUP_SUMMARY_GROUP_BOOKINGS)
                .setGroupSummary(true)
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_CHILDREN)
                .setAutoCancel(true)
                .setContentIntent(summaryContentPendingIntent)
                .setDeleteIntent(deleteIntent)
                .setColor(Color.WHITE)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setChannelId("conversations_notifications_channel_id_group_booking")

        return Triple(NOTIFICATION_GROUP_SUMMARY_GROUP_BOOKINGS.hashCode(), getD2CSummaryContentIntent(), builder)
    }

    private fun getSummaryContentPendingIntent(): PendingIntent {
        // FLAG_UPDATE_CURRENT keeps one PendingIntent per request code and refreshes its intent
        // data on each rebuild.
        return PendingIntent.getActivity(context,
                NOTIFICATION_GROUP_SUMMARY.hashCode(),
                getSummaryContentIntent(),
                PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun getSummaryContentIntent(): Intent {
        // Opens the chat list deep link, limited to this app's package so no other app can resolve
        // it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(conversationsRepo.c2cConfig.notificationConfig.chatListDeeplink))
        intent.setPackage(context.packageName)
        return intent
    }

    private fun getD2CSummaryContentPendingIntent(): PendingIntent {
        return PendingIntent.getActivity(context,
                NOTIFICATION_GROUP_SUMMARY_GROUP_BOOKINGS.hashCode(),
                getD2CSummaryContentIntent(),
                PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun getD2CSummaryContentIntent(): Intent {
        // The booking summary opens the ongoing orders list rather than a chat list.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(conversationsRepo.d2cConfig.notificationConfig.ongoingOrdersListDeeplink))
        intent.setPackage(context.packageName)
        return intent
    }

    private fun getDeleteIntent(notificationId: Int): PendingIntent {
        // Dismissing a notification broadcasts to NotificationDismissReceiver with the id under
        // "notification_id". Using the id as the request code keeps the delete intents of
        // different conversations apart.
        val deleteIntent = Intent(context, NotificationDismissReceiver::class.java)
        deleteIntent.putExtra("notification_id", notificationId)
        return PendingIntent.getBroadcast(context, notificationId, deleteIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun getContentPendingIntent(notificationId: Int): PendingIntent {
        return PendingIntent.getActivity(context,
                notificationId,
                getContentIntent(),
                PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun getContentIntent(): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        // Deep link is the configured chat UI prefix with the current channelId appended directly,
        // with no separator.
        intent.data = Uri.parse(conversationsRepo.c2cConfig.notificationConfig.chatUiDeeplink + channelId)
        intent.setPackage(context.packageName)
        return intent
    }

    private fun getD2CContentPendingIntent(notificationId: Int, bookingId: String): PendingIntent {
        return PendingIntent.getActivity(context,
                notificationId,
                getD2CContentIntent(bookingId),
                PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun getD2CContentIntent(bookingId: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(conversationsRepo.d2cConfig.notificationConfig.chatUiDeeplink + channelId + "/" + bookingId)
        intent.setPackage(context.packageName)
        return intent
    }


    /**
     * Each runBlocking blocks the calling thread until the database work on
     * conversationsDbOperations finishes.
     */
    private fun saveNotificationToDB(
            notificationId: Int,
            sender: String,
            message: String,
            channelType: String,
            title: String,
            timestamp: Long): ChatNotificationGroup {
        // The group is read before the new message is inserted, so its fetched message list does
        // not yet contain that message.
        val notificationGroup = runBlocking {
            withContext(conversationsDbOperations) {
                conversationsRepo.getNotificationGroup(notificationId)
            }
        }

        val notificationMessage = ChatNotificationMessage(notificationId, timestamp, message, sender)
        runBlocking { withContext(conversationsDbOperations) {
            conversationsRepo.insertNotificationMessage(notificationMessage)
        } }

        return if (notificationGroup != null) {
            // Adds the new message to the fetched list in memory, because the read above happened
            // before the insert.
            notificationGroup.notificationMessage.add(notificationMessage)
            // Copies the fetched messages plus the new one into the group's own list, which the
            // caller renders; a null list is left as is.
            notificationGroup.notificationGroup.notificationMessagesList?.addAll(notificationGroup.notificationMessage)
            notificationGroup.notificationGroup
        } else {
            // A first message creates a group holding only itself, and the group row is inserted
            // after the message row.
            val notificationList = mutableListOf(notificationMessage)
            val chatNotificationGroup = ChatNotificationGroup(
                    notificationId,
                    channelType,
                    title,
                    notificationList
            )
            runBlocking { withContext(conversationsDbOperations) {
                conversationsRepo.insertNotificationGroup(chatNotificationGroup)
            } }
            chatNotificationGroup
        }
    }

    /**
     * Blocks until every stored notification group is loaded with its messages; this feeds the
     * ordinary summary.
     */
    private fun getAllNotificationData(): List<ChatNotificationGroupWithMessages> {
        val notifications = runBlocking {
            withContext(conversationsDbOperations) {
                conversationsRepo.getAllNotifications()
            }
        }
        return notifications
    }

    /**
     * Same blocking load, limited to the repository's group-booking notifications.
     */
    private fun getAllNotificationDataForGroupBookings(): List<ChatNotificationGroupWithMessages> {
        val notifications = runBlocking {
            withContext(conversationsDbOperations) {
                conversationsRepo.getAllNotificationsForGroupBookings()
            }
        }
        return notifications
    }

    companion object {
        /**
         * Group key for ordinary conversations; its hashCode is the summary's id and request code.
         */
        const val NOTIFICATION_GROUP_SUMMARY = "conversations_notification_summary"
        /**
         * Group key for group bookings; kept distinct so the two summaries never replace each
         * other.
         */
        const val NOTIFICATION_GROUP_SUMMARY_GROUP_BOOKINGS = "conversations_notification_summary_group_bookings"
    }

}
