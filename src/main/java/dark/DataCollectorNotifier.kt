/*
 * Posts a notification built from a data-collector model whose tap opens the model's link, or the
 * splash screen when there is no link. The channel is created first, on every call. The builder
 * then passes through applyCommonStyle before the notification is posted. The notification id and
 * the PendingIntent request code both come from the current time, so separate calls normally post
 * separate notifications.
 */
package dark

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.obvaria.driver.car.R
import com.obvaria.driver.splashscreen.SplashActivity
import dark.DataCollectorNotificationHandler.DataCollectorNotificationModel

class DataCollectorNotifier {

    fun showDataCollectorNotification(
        context: Context,
        model: DataCollectorNotificationModel
    ) {
        // The channel must exist before posting, or the system drops the notification on versions
        // that need channels.
        NotificationManagerCompat.from(context).also { notificationManager ->
            createNotificationChannel(context)

            val builder = NotificationCompat.Builder(context, CHANNEL_DATA_COLLECTOR)
                .setContentTitle(model.title)
                .setContentText(model.message)
                .setContentIntent(buildContentIntent(context, model.linkUrl))
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setStyle(
                    NotificationCompat.BigTextStyle().bigText(model.message)
                )

            val notification = applyCommonStyle(
                builder = builder,
                context = context,
                icon = R.drawable.ic_notification
            )

            // A time-based id means a new notification does not replace an earlier one.
            notificationManager.notify(
                NotificationIdGenerator.generateId(System.currentTimeMillis()),
                notification.build()
            )

        }

    }

    private fun buildContentIntent(
        context: Context,
        linkURL: String?
    ): PendingIntent? {
        var intent: Intent = Intent(context, SplashActivity::class.java)

        // Both null and "" keep the splash-screen intent. Any other string is parsed as a URI and
        // opened with ACTION_VIEW.
        if (!linkURL.isNullOrEmpty()) {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkURL))
        }

        return PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_ONE_SHOT
        )
    }

    private fun createNotificationChannel(context: Context) {
        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // NotificationChannel exists only from API 26, so channel creation is skipped below that.
        if (AndroidVersion.isAtLeastOreo()) {

            val knowledgeHubChannel = NotificationChannel(
                CHANNEL_DATA_COLLECTOR,
                context.getString(R.string.data_collector_settings),
                NotificationManager.IMPORTANCE_DEFAULT
            )

            // Creating a channel whose id already exists does not add a second channel, so calling
            // this on every post is harmless.
            notificationManager.createNotificationChannel(knowledgeHubChannel)
        }

    }

    companion object {
        private const val CHANNEL_DATA_COLLECTOR = "id_channel_data_collector"
    }

}
