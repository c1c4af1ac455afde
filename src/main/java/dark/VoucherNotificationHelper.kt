/*
 * Posts a single high-importance voucher notification with a big-text body, vibration and the
 * default sound. showNotification first makes sure the channel exists on Android O and later. It
 * then builds the notification on that same channel id and posts it under a fixed id, so each call
 * replaces the shown voucher notification instead of adding another.
 */
package dark

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

object VoucherNotificationHelper {
    private val isOreoOrLater get() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    /**
     * Runs on every post; re-creating an existing channel does not duplicate it, and below O there
     * are no channels, so it returns early.
     */
    private fun Context.createNotificationChannel() {
        if (!isOreoOrLater) return
        NotificationChannel(
            "default_voucher_channel",
            getString(R.string.voucher_notification_channel),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            enableVibration(true)
            getSystemService(Context.NOTIFICATION_SERVICE).run {
                (this as NotificationManager).createNotificationChannel(
                    this@apply
                )
            }
        }
    }

    fun showNotification(context: Context, title: String, message: String) {
        val notificationId = 6666
        context.createNotificationChannel()
        // The channel id must match the one created above, or the notification is not shown on O
        // and later.
        val notification = NotificationCompat.Builder(context, "default_voucher_channel")
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(R.drawable.ic_voucher_notification)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setVibrate(longArrayOf(0, 100, 50, 100, 50))
            .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
            .build()
        // Re-posting under the same id then updates the content without sounding or vibrating
        // again.
        notification.flags = notification.flags or
                Notification.FLAG_ONLY_ALERT_ONCE
        NotificationManagerCompat.from(context).notify(
            notificationId,
            notification
        )
    }
}
