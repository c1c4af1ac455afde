/*
 * Handles broadcasts that dismiss chat notifications, either all of them, all group-booking ones,
 * or one chosen by id. Each path cancels the shown notifications through the system first, then
 * deletes the matching stored records on the conversationsDbOperations context, so the stored and
 * displayed sets stay aligned. Bulk paths read the stored list synchronously before cancelling,
 * while deletions are launched and may finish after onReceive returns. On Android N and later,
 * group summaries are cancelled too, by a hash of the same string that serves as the group key.
 */
package dark

import android.annotation.TargetApi
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationManagerCompat
import com.obvaria.conversations.ConversationsRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class NotificationDismissReceiver : BroadcastReceiver() {

    companion object {
        const val ACTION_DISMISS_ALL_CHAT_NOTIFICATION = "dismiss_all_chat_notifications"
        const val ACTION_DISMISS_ALL_CHAT_NOTIFICATION_GROUP_BOOKING = "dismiss_all_chat_notifications_group_booking"
        /**
         * Read with getInt in the fallback branch, so an intent whose extras lack this key yields
         * id 0 and that id is cancelled and deleted.
         */
        const val EXTRA_NOTIFICATION_ID = "notification_id"
    }

    override fun onReceive(context: Context, intent: Intent) {
        when {
            intent.action == ACTION_DISMISS_ALL_CHAT_NOTIFICATION -> {
                cancelAllNotifications(context)
            }
            intent.action == ACTION_DISMISS_ALL_CHAT_NOTIFICATION_GROUP_BOOKING -> {
                cancelAllNotificationsForGroupBookings(context)
            }
            else -> {
                // Any action other than the two bulk ones lands here; an intent with no extras
                // does nothing at all.
                intent.extras?.also { bundle ->
                    val notificationId = bundle.getInt(EXTRA_NOTIFICATION_ID)
                    cancelNotificationIfExist(context, notificationId)
                    removeFromNotificationFromDb(notificationId)
                    // The check matches the TargetApi(N) annotation on both summary helpers. Both
                    // run whatever group the dismissed notification belonged to, since each only
                    // removes its own summary once its group is empty.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        removeGroupSummaryNotification(context)
                        removeGroupSummaryNotificationForGroupBooking(context)
                    }
                }
            }
        }
    }

    private fun cancelAllNotificationsForGroupBookings(context: Context) {
        // The stored list is fetched once and reused, so the ids cancelled on screen are exactly
        // the ids sent for deletion.
        getAllNotificationDataForGroupBookings().toMutableList().also {
            it.forEach { data ->
                cancelNotificationIfExist(context, data.notificationGroup.notificationId)
            }
            // Fire-and-forget: the receiver does not wait for this delete, and a null repository
            // skips it silently.
            GlobalScope.launch(conversationsDbOperations) {
                ConversationsRepository.getInstance()?.deleteAllNotifications(it.map { it.notificationGroup.notificationId })
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                // Summary id is the hash of the group-booking group key, the same value the
                // summary helper below compares against.
                cancelNotificationIfExist(context, "conversations_notification_summary_group_bookings".hashCode())
            }
        }
    }

    private fun cancelAllNotifications(context: Context) {
        getAllNotificationData().toMutableList().also {
            it.forEach { data ->
                cancelNotificationIfExist(context, data.notificationGroup.notificationId)
            }
            GlobalScope.launch(conversationsDbOperations) {
                ConversationsRepository.getInstance()?.deleteAllNotifications(it.map { it.notificationGroup.notificationId })
            }
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                cancelNotificationIfExist(context, "conversations_notification_summary".hashCode())
            }
        }
    }

    /**
     * The id is passed as given; cancelling an id that is not showing has no visible effect.
     */
    private fun cancelNotificationIfExist(context: Context, notificationId: Int) {
        with(NotificationManagerCompat.from(context)) {
            cancel(notificationId)
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun removeGroupSummaryNotification(context: Context) {
        context.getSystemService(NotificationManager::class.java)?.also { notificationManager ->
            var remainingNotificationCount = 0
            // Counts active children of the group, skipping the summary itself. Example: two chat
            // notifications shown, one dismissed, count is 1 and the summary stays; once the last
            // is dismissed, the count is 0 and the summary goes.
            notificationManager.activeNotifications.forEach { sbn: StatusBarNotification ->
                if (sbn.id != "conversations_notification_summary".hashCode() && sbn.notification.group == "conversations_notification_summary") {
                    remainingNotificationCount++
                }
            }
            if (remainingNotificationCount == 0) notificationManager.cancel("conversations_notification_summary".hashCode())
        }
    }

    /**
     * Used only above Android M.
     * Cancels the group booking summary notification once no other
     * notification of its group is still active.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private fun removeGroupSummaryNotificationForGroupBooking(context: Context) {
        context.getSystemService(NotificationManager::class.java)?.also { notificationManager ->
            var remainingNotificationCount = 0
            notificationManager.activeNotifications.forEach { sbn ->
                if (sbn.id != "conversations_notification_summary_group_bookings".hashCode() && sbn.notification.group == "conversations_notification_summary_group_bookings") {
                    remainingNotificationCount++
                }
            }
            if (remainingNotificationCount == 0) notificationManager.cancel("conversations_notification_summary_group_bookings".hashCode())
        }
    }

    /**
     * Deletes the stored records for this id asynchronously; nothing happens if the repository
     * instance is null.
     */
    private fun removeFromNotificationFromDb(notificationId: Int) {
        GlobalScope.launch(conversationsDbOperations) {
            ConversationsRepository.getInstance()?.deleteNotificationsForChannelFromDB(notificationId)
        }
    }

    private fun getAllNotificationData(): List<ChatNotificationGroupWithMessages> {
        // runBlocking holds the calling thread until the query on conversationsDbOperations
        // returns; a null repository yields an empty list, so nothing gets cancelled.
        return runBlocking {
            withContext(conversationsDbOperations) {
                ConversationsRepository.getInstance()?.getAllNotifications() ?: emptyList()
            }
        }
    }

    private fun getAllNotificationDataForGroupBookings(): List<ChatNotificationGroupWithMessages> {
        // Same blocking read as above, limited to group-booking notifications.
        return runBlocking {
            withContext(conversationsDbOperations) {
                ConversationsRepository.getInstance()?.getAllNotificationsForGroupBookings() ?: emptyList()
            }
        }
    }
}
