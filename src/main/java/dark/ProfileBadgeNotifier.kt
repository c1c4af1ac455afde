/*
 * Builds and posts a system notification for a recognition badge. It first tries to load the badge
 * image synchronously through Glide and falls back to a bundled placeholder. It then makes sure
 * the channel exists, builds a big-text notification whose tap opens either the model's link or
 * the splash screen, applies the shared styling, and posts it.
 */
package dark

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.obvaria.driver.car.R
import com.obvaria.driver.splashscreen.SplashActivity
import java.util.concurrent.TimeUnit

class ProfileBadgeNotifier(
    private val badgeRepository: CrashReporter
) {

    fun showProfileBadgeNotification(context: Context, model: RecognitionNotificationModel) {
        val notificationManager = NotificationManagerCompat.from(context)
        // A null imageUrl throws at the !! and is caught together with load failures and timeouts,
        // so the notification always gets a large icon.
        val leftImageIconBitmap: Bitmap = try {
            loadBadgeBitmap(context, model.imageUrl!!)
        } catch (exception: Exception) {
            BitmapFactory.decodeResource(context.resources,
                R.drawable.ic_notification_recognition_badge_placeholder)
        }

        createNotificationChannel(context)

        // This channel id must match the one registered in createNotificationChannel.
        val notificationBuilder = NotificationCompat.Builder(context, "id_channel_profile_badge")
            .setContentTitle(model.title)
            .setContentText(model.message)
            .setContentIntent(buildContentIntent(context, model.linkUrl))
            .setLargeIcon(leftImageIconBitmap)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setStyle(NotificationCompat.BigTextStyle()
                .bigText(model.message))

        applyCommonStyle(notificationBuilder, context, R.drawable.ic_notification).run {
            notificationManager.notify(NotificationIdGenerator.generateId(System.currentTimeMillis()), build())
        }
    }

    /**
     * Blocks the calling thread for up to one minute and throws on failure or timeout; Glide does
     * not permit this blocking get on the main thread.
     */
    private fun loadBadgeBitmap(context: Context, imageUrl: String): Bitmap {
        return Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .submit()
            .get(1, TimeUnit.MINUTES)
    }

    private fun buildContentIntent(context: Context, deepLink: String?): PendingIntent {
        val intent = when {
            // A null or empty link opens the splash screen; any other value is parsed as a URI and
            // opened with a view intent.
            deepLink.isNullOrEmpty() -> Intent(context, SplashActivity::class.java)
            else -> Intent(Intent.ACTION_VIEW, Uri.parse(deepLink))
        }
        // The request code is the current time truncated to Int, so separate calls usually get
        // separate pending intents instead of matching an earlier one; FLAG_ONE_SHOT makes each
        // one usable once.
        return PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
    }


    private fun createNotificationChannel(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        when {
            // Channels exist only from API 26; registering an existing id again does not add a
            // duplicate channel, so this runs before every notification.
            AndroidVersion.isAtLeastOreo() -> {
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        "id_channel_profile_badge",
                        context.getString(R.string.default_notification_channel_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                )
            }
        }
    }
}
