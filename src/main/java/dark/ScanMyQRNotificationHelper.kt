/*
 * Posts a high-importance notification with vibration and the default sound, creating its channel
 * first on Android O and later, where the builder's channel id must match that channel. Every call
 * registers the channel again, which the platform ignores once it exists. Every notification is
 * posted under one fixed id, so a new call replaces the one already shown.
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

object ScanMyQRNotificationHelper {

  private fun supportsNotificationChannels(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
  }

  private fun ensureDefaultChannel(context: Context) {
    if (supportsNotificationChannels()) {
      val defaultChannel = NotificationChannel(
          "default_scanmyqr_channel",
          context.getString(R.string.scan_my_qr_notification_channel),
          NotificationManager.IMPORTANCE_HIGH)
      defaultChannel.enableVibration(true)
      val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
      notificationManager.createNotificationChannel(defaultChannel)
    }
  }

  fun showNotification(
    context: Context,
    title: String,
    content: String
  ) {
    ensureDefaultChannel(context)

    // The channel id must equal the one in ensureDefaultChannel. The vibrate pattern reads as a 0
    // ms delay, then 100 ms on, 50 ms off, 100 ms on, 50 ms off.
    val notification = NotificationCompat.Builder(context, "default_scanmyqr_channel")
        .setContentTitle(title)
        .setContentText(content)
        .setSmallIcon(R.drawable.ic_notification)
        .setStyle(NotificationCompat.BigTextStyle().bigText(content))
        .setVibrate(longArrayOf(0, 100, 50, 100, 50))
        .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
        .build()

    // With this flag, reposting while notification 5555 is still showing updates its text without
    // sounding or vibrating again.
    notification.flags = notification.flags or Notification.FLAG_ONLY_ALERT_ONCE
    NotificationManagerCompat.from(context).notify(5555, notification)
  }

}
