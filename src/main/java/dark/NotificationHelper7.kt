/*
 * Builds, posts and cancels the app's system notifications through NotificationManager, using
 * three channels: online status, default and bids. Channel objects exist only on Oreo and later,
 * and setOnlineStatusChannel and setDefaultChannel set a channel id only when that check passes.
 * Most builders go through applyCommonStyle for the small icon and accent colour, then attach a
 * PendingIntent that opens an activity. Each show function posts under a fixed notification id,
 * and its cancel function removes that same id, for example 9003 for bids and 9004 for alerts.
 */
@file:JvmName("NotificationHelper7")

package dark

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import com.obvaria.driver.car.R
import com.obvaria.driver.home.MainActivity
import com.obvaria.driver.ulysses.loginscreen.android.EnterPhoneNumberActivity
import com.obvaria.driver.ulysses.root.RootActivity
import java.util.concurrent.TimeUnit

/**
 * Returns the channels in a fixed order: online status, default, bids. Below Oreo createChannel
 * yields null, so the list holds three nulls. Nothing is registered with the system here; the
 * caller gets the channel objects.
 */
fun getNotificationChannels(context: Context): List<NotificationChannel?>? {
    return listOf(
        createOnlineStatusChannel(context),
        createDefaultChannel(context),
        createBidsChannel(context))
}

/**
 * The channel id must match the string passed to NotificationCompat.Builder and
 * setOnlineStatusChannel, or notifications would target a channel that was never created.
 */
fun createOnlineStatusChannel(context: Context): NotificationChannel? {
    return createChannel(
        "id_channel_online_status",
        ContextResourceUtils.getString(context, R.string.online_status))
}

fun createDefaultChannel(context: Context): NotificationChannel? {
    return createChannel(
        "id_channel_default",
        ContextResourceUtils.getString(context, R.string.notifications_default))
}

/**
 * Builds the bids channel, then overrides its sound and lock-screen visibility.
 */
fun createBidsChannel(context: Context): NotificationChannel? {
    val channel = createChannel(
        "id_channel_bids",
        ContextResourceUtils.getString(context, R.string.new_bids))
    // A null channel from older platforms is returned unchanged.
    if (channel != null && AndroidVersion.isAtLeastOreo()) {
        // Clearing the channel sound leaves only the vibration that createChannel enables, so bid
        // notifications on this channel vibrate without a tone.
        channel.setSound(null, null)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }
    return channel
}

/**
 * CLEAR_TOP with SINGLE_TOP brings an existing RootActivity forward instead of stacking a new one.
 * Request code 108 is also used by other builders here. With FLAG_UPDATE_CURRENT, intents that
 * compare equal share one PendingIntent and the latest extras win.
 */
fun buildDriverActiveNotification(context: Context): Notification {
    val launchActivity = RootActivity.createIntent(context).apply {
        flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
    val pendingIntent = PendingIntent.getActivity(
        context,
        108,
        launchActivity,
        PendingIntent.FLAG_UPDATE_CURRENT)!!
    // applyCommonStyle sets the icon and colour first, then setOnlineStatusChannel sets the
    // channel id again. On Oreo and later the channel's importance governs, so PRIORITY_HIGH only
    // takes effect on older versions.
    val onlineStatusNotification = setOnlineStatusChannel(
        applyCommonStyle(
            NotificationCompat.Builder(context, "id_channel_online_status")
                .setContentTitle(ContextResourceUtils.getString(context, 2131887164))
                .setContentText(ContextResourceUtils.getString(
                    context, 2131887685)),
            context,
            R.drawable.ic_notification)
            .setContentIntent(pendingIntent),
        context)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
    return onlineStatusNotification.build()
}

/**
 * Tapping opens the system location settings. This path skips applyCommonStyle, so only the
 * GPS-off icon is set and no accent colour is applied.
 */
fun buildGpsOffNotification(context: Context): Notification {
    val intent = LocationSettingsHelper.createLocationSettingsIntent().apply {
        flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
    val pendingIntent = PendingIntent.getActivity(
        context,
        105,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT)
    return setOnlineStatusChannel(
        NotificationCompat.Builder(context, "id_channel_online_status")
            .setContentTitle(
                ContextResourceUtils.getString(context, R.string.gps_off_location_services))
            .setSmallIcon(R.drawable.ic_gps_off)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH),
        context)
        .build()
}

/**
 * Posting again under 9004 replaces the alert that is already shown.
 */
fun showAlertNotification(context: Context) {
    val notificationManager = context.getSystemService(
        Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.notify(9004,
        buildAlertNotification(context))
}

fun cancelAlertNotification(context: Context) {
    cancelNotification(context, 9004)
}

/**
 * Uses id 9003, the same id cancelBidNotification removes, so a repeat call replaces the current
 * bid.
 */
fun showBidNotification(context: Context, booking: BookingDetailsModel, fromBidEntry: Boolean) {
    val notificationManager = context.getSystemService(
        Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.notify(9003,
        buildBidNotification(
            context,
            booking,
            fromBidEntry))
}

fun cancelBidNotification(context: Context) {
    cancelNotification(context, 9003)
}

/**
 * Blank messages fall back to a default error text inside buildBaseNotification. The notification
 * is posted on the bids channel under 9007.
 */
fun showBidsMessage(context: Context, message: String) {
    val notificationManager = context.getSystemService(
        Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.notify(9007,
        buildBaseNotification(
            context,
            message,
            "id_channel_bids")
            .build())
}

/**
 * The message may be null and is passed through unchanged. Tapping opens MainActivity and
 * dismisses the notification.
 */
fun showBidsAlert(context: Context, message: String?) {
    val notificationManager = context.getSystemService(
        Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.notify(9011,
        buildMessageNotification(
            context,
            message,
            "id_channel_bids")
            .build())
}

/**
 * Removes what showBidDetails posted under 9006.
 */
fun cancelBidDetails(context: Context) {
    cancelNotification(context, 9006)
}

/**
 * Posts the custom-layout notification under 9005; a repeat call replaces it.
 */
fun showRemoteViewNotification(
    context: Context,
    title: String?,
    subtitle: String?,
    text: String?,
) {
    val notificationManager = context.getSystemService(
        Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.notify(9005,
        buildRemoteViewNotification(
            context,
            title,
            subtitle,
            text))
}

fun cancelRemoteViewNotification(context: Context) {
    cancelNotification(context, 9005)
}

/**
 * The hail supplies the title, the text and the acceptance intent.
 */
fun showBidDetails(context: Context, hail: HailInformation) {
    val notificationManager = context.getSystemService(
        Context.NOTIFICATION_SERVICE) as NotificationManager
    notificationManager.notify(9006,
        buildBidDetailsNotification(
            context,
            hail))
}

/**
 * Builds the insistent bid alert whose timeout comes from the booking's duration in seconds.
 */
private fun buildBidNotification(
    context: Context,
    booking: BookingDetailsModel,
    fromBidEntry: Boolean,
): Notification {
    // Vibration timings are in ms, alternating wait and vibrate: no delay, buzz 1000, pause 400,
    // buzz 1000, pause 400.
    val pattern = longArrayOf(0, 1000, 400, 1000, 400)
    // A bid entry opens the bid-entry screen. Otherwise the booking screen opens, and CLEAR_TASK
    // is ORed onto whatever flags createBookingIntent already set, so the task is reset before
    // that activity starts.
    val launchIntent: Intent? = if (fromBidEntry) {
        RootActivity.createBidEntryIntent(context, DisplayMode.NOTIFICATION)
    } else {
        RootActivity.createBookingIntent(
            context.applicationContext, booking, DisplayMode.NOTIFICATION)
            .apply {
                flags = flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
    }
    // Request code 104 with FLAG_UPDATE_CURRENT means a newer bid's intent extras replace the
    // older ones in the shared PendingIntent.
    val pendingIntent = PendingIntent.getActivity(
        context,
        104,
        launchIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    // Uses the bids channel, so on Oreo and later the channel settings decide the sound, and the
    // vibration pattern only takes effect on older versions.
    val builder = NotificationCompat.Builder(context, "id_channel_bids")
        .setContentTitle(ContextResourceUtils.getString(context, 2131887164))
        .setContentText(ContextResourceUtils.getString(context, R.string.tap_to_check_bid))
        .setVibrate(pattern)
    // Ongoing and not auto-cancelled, so the bid stays until cancelBidNotification runs or the
    // timeout fires. Example: a duration of 30 gives a 30000 ms timeout.
    val notification = applyCommonStyle(builder, context, R.drawable.ic_notification)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setContentIntent(pendingIntent)
        .setAutoCancel(false)
        .setOngoing(true)
        .setOnlyAlertOnce(false)
        .setTimeoutAfter(TimeUnit.SECONDS.toMillis(booking.duration))
        .build()
        .apply { flags = (flags or Notification.FLAG_INSISTENT) }
    // FLAG_INSISTENT is set on the built Notification, so its alert keeps repeating until the
    // notification is cancelled or opened. With setOnlyAlertOnce(false), reposting under 9003
    // alerts again.
    return notification
}

/**
 * Builds a short-lived alert on the bids channel.
 */
private fun buildAlertNotification(context: Context): Notification {
    // Vibration in ms: no delay, buzz 300, pause 50, buzz 300, pause 500.
    val pattern = longArrayOf(0, 300, 50, 300, 500)
    val builder = NotificationCompat.Builder(context, "id_channel_bids")
        .setContentTitle(ContextResourceUtils.getString(context, 2131887164))
        .setContentText(ContextResourceUtils.getString(
            context, R.string.default_booking_notification_message))
        .setVibrate(pattern)
    // The 5-second timeout becomes 5000 ms, after which the system removes the alert.
    // FLAG_ONLY_ALERT_ONCE keeps a repost under 9004 from buzzing again while the alert is still
    // shown.
    return applyCommonStyle(builder, context, R.drawable.ic_notification)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setTimeoutAfter(TimeUnit.SECONDS.toMillis(5))
        .build()
        .apply { flags = (flags or Notification.FLAG_ONLY_ALERT_ONCE) }
}

/**
 * Returns an unbuilt builder so callers can add fields or build it later. No content intent is
 * set, so tapping does not open a screen.
 */
fun buildBaseNotification(
    context: Context,
    inputMessage: String,
    channelId: String,
): NotificationCompat.Builder {
    val pattern = longArrayOf(0, 300, 50)
    // isBlank is true for "" and for whitespace such as "  ", and both get the default error text.
    // Any other message is shown as given.
    val message = if (inputMessage.isBlank()) ContextResourceUtils.getString(
        context,
        com.obvaria.driver.R.string.default_no_message_error_text)
    else inputMessage
    val builder = NotificationCompat.Builder(context, channelId)
        .setContentTitle(
            ContextResourceUtils.getString(
                context, com.obvaria.driver.R.string.error))
        .setContentText(message)
        .setVibrate(pattern)
    // BigTextStyle lets a long error message expand beyond one line.
    return applyCommonStyle(builder, context, R.drawable.ic_notification)
        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
        .setPriority(NotificationCompat.PRIORITY_MAX)
}

/**
 * Returns an unbuilt builder. Auto-cancel removes the notification once it is tapped, and the
 * ticker and expanded text repeat the message.
 */
fun buildMessageNotification(
    context: Context,
    message: String?,
    channelId: String,
): NotificationCompat.Builder {
    val launchActivity = MainActivity.createIntentWithFlags(context, true)
    val pendingIntent = PendingIntent.getActivity(
        context,
        108,
        launchActivity,
        PendingIntent.FLAG_UPDATE_CURRENT)
    val builder = NotificationCompat.Builder(context, channelId)
        .setContentTitle(ContextResourceUtils.getString(context, R.string.new_message))
        .setContentText(message)
    return applyCommonStyle(builder, context, R.drawable.ic_notification)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setTicker(message)
        .setStyle(NotificationCompat.BigTextStyle().bigText(message))
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
}

/**
 * Request code 0 with FLAG_UPDATE_CURRENT means each new hail replaces the extras of the previous
 * PendingIntent. The notification is auto-cancelled when tapped and alerts only once per post.
 */
private fun buildBidDetailsNotification(
    context: Context,
    hail: HailInformation,
): Notification {
    val launchIntent = RootActivity.createHailAcceptanceIntent(context, hail)
    val pendingIntent = PendingIntent.getActivity(
        context, 0,
        launchIntent,
        PendingIntent.FLAG_UPDATE_CURRENT)

    val pattern = longArrayOf(0, 1000, 400, 1000, 400)
    val builder = NotificationCompat.Builder(context, "id_channel_bids")
        .setContentTitle(hail.title)
        .setContentText(hail.message)
        .setVibrate(pattern)
    return applyCommonStyle(builder, context, R.drawable.ic_notification)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setContentIntent(pendingIntent)
        .setAutoCancel(true)
        .build()
        .apply { flags = (flags or Notification.FLAG_ONLY_ALERT_ONCE) }
}

/**
 * Builds three RemoteViews layouts from the same title, subtitle and text, then assigns one to
 * each display state.
 */
private fun buildRemoteViewNotification(
    context: Context,
    title: String?,
    subtitle: String?,
    text: String?,
): Notification {
    val notificationViews = BookingNotificationViews.createBookingViews(
        context, title, subtitle, text)
    val autobidNotificationViews = BookingNotificationViews.createBookingAutobidViews(
        context, title, subtitle, text)
    val defaultNotificationViews = BookingNotificationViews.createDefaultViews(
        context, title, subtitle, text)

    val intent = RootActivity.createIntent(context)
    // RootActivity.createIntent with request code 107 is also used by showPriorityNotification. If
    // the two intents compare equal, both notifications share one PendingIntent.
    val pendingIntent = PendingIntent.getActivity(
        context,
        107,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT)

    val pattern = longArrayOf(0, 300, 50, 300, 500)

    val builder = NotificationCompat.Builder(context, "id_channel_bids")
        .setVibrate(pattern)
    // DecoratedCustomViewStyle keeps the system header around the custom layouts. The collapsed
    // view is set through both setContent and setCustomContentView, the expanded view uses the
    // autobid layout, and heads-up uses the default layout.
    return applyCommonStyle(builder, context, R.drawable.ic_notification)
        .setStyle(NotificationCompat.DecoratedCustomViewStyle())
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setContent(notificationViews)
        .setCustomContentView(notificationViews)
        .setCustomBigContentView(autobidNotificationViews)
        .setCustomHeadsUpContentView(defaultNotificationViews)
        .setContentIntent(pendingIntent)
        .build()
        .apply { flags = (flags or Notification.FLAG_ONLY_ALERT_ONCE) }
}

/**
 * The caller chooses the id, so repeated calls with the same id update one notification.
 * FLAG_ONLY_ALERT_ONCE keeps those updates from alerting again. No tap action is attached.
 */
fun showContentNotification(
    context: Context,
    id: Int,
    content: NotificationContent,
) = with(context.getSystemService(
    Context.NOTIFICATION_SERVICE) as NotificationManager) {
    val builder = NotificationCompat.Builder(context, "id_channel_default")
        .setContentTitle(content.title)
        .setContentText(content.message)
    val notification = applyCommonStyle(builder, context, R.drawable.ic_notification)
        .setStyle(NotificationCompat.BigTextStyle().bigText(content.message))
    val workerNotification = setDefaultChannel(notification, context).build()
        .apply { flags = (flags or Notification.FLAG_ONLY_ALERT_ONCE) }
    this.notify(id, workerNotification)
}

/**
 * Same flow as showContentNotification, except that a tap opens EnterPhoneNumberActivity and a
 * different small icon is used.
 */
fun showEnterPhoneNotification(context: Context,
    id: Int,
    content: NotificationContent,
) = with(context.getSystemService(
    Context.NOTIFICATION_SERVICE) as NotificationManager) {
    val pendingIntent = PendingIntent.getActivity(context,
        108,
        EnterPhoneNumberActivity.createIntent(context),
        PendingIntent.FLAG_UPDATE_CURRENT)

    val builder = NotificationCompat.Builder(context, "id_channel_default")
        .setContentTitle(content.title)
        .setContentText(content.message)
    val notification = applyCommonStyle(
        builder, context, R.drawable.ic_gojek_logo_notification)
        .setContentIntent(pendingIntent)
        .setStyle(NotificationCompat.BigTextStyle().bigText(content.message))
    val workerNotification = setDefaultChannel(notification, context).build()
        .apply { flags = (flags or Notification.FLAG_ONLY_ALERT_ONCE) }
    this.notify(id, workerNotification)
}

/**
 * Posts under the fixed id 4675, so each call replaces the previous one.
 */
fun showFrbioNotification(context: Context) = with(context.getSystemService(
    Context.NOTIFICATION_SERVICE) as NotificationManager) {
    // Opens RootActivity in a new task, clearing activities above it, with the frbio_redirect
    // extra set to true.
    val intent = Intent(context, RootActivity::class.java).apply {
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        putExtra("frbio_redirect", true)
    }

    val pendingIntent = PendingIntent.getActivity(context,
        108,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT)

    val builder = NotificationCompat.Builder(context, "id_channel_default")
        .setContentTitle(context.getString(R.string.driver_facial_verification))
        .setContentText(context.getString(2131888266))

    val notification = applyCommonStyle(
        builder, context, R.drawable.ic_gojek_logo_notification)
        .setContentIntent(pendingIntent)
        .setStyle(NotificationCompat.BigTextStyle().bigText(
            context.getString(2131888266)))
    // FLAG_ONGOING_EVENT is set on the built notification, so the user cannot swipe it away; only
    // an explicit cancel of 4675 removes it.
    val workerNotification = setDefaultChannel(notification, context).build()
        .apply {
            flags = (flags or Notification.FLAG_ONLY_ALERT_ONCE or Notification.FLAG_ONGOING_EVENT) }
    this.notify(4675, workerNotification)
}

/**
 * createOnlineStatusChannel is called here only as a platform-level check, and the resulting
 * channel object is discarded. The same builder is returned so it can be chained.
 */
private fun setOnlineStatusChannel(
    builder: NotificationCompat.Builder,
    context: Context,
) = builder.apply {
    if (createOnlineStatusChannel(context) != null) {
        setChannelId("id_channel_online_status")
    }
}

/**
 * Same check as setOnlineStatusChannel, but for the default channel.
 */
fun setDefaultChannel(
    builder: NotificationCompat.Builder,
    context: Context,
) = builder.apply {
    if (createDefaultChannel(context) != null) {
        setChannelId("id_channel_default")
    }
}

/**
 * Mutates the passed builder in place and returns it, so callers may either chain the result or
 * ignore it.
 */
fun applyCommonStyle(
    builder: NotificationCompat.Builder,
    context: Context,
    @DrawableRes icon: Int,
) = builder.apply {
    setSmallIcon(icon)
    // Sets the base accent colour, which the comparisons below can replace.
    color = ColorResolver.resolveColor(context, 2131100015)
    // Flavour and region values are fixed at build time
    if ("car" == "bird") {
        color = ColorResolver.resolveColor(context, R.color.colorBlue)
    } else if ("id" == "vn") {
        color = ColorResolver.resolveColor(context, R.color.new_blue_mid_theme)
    } else if ("id" == "th") {
        color = ColorResolver.resolveColor(context, R.color.black)
    }
}

/**
 * FLAG_ONE_SHOT lets the PendingIntent fire only once. The notification is posted under id 105,
 * and a later call replaces it.
 */
fun showIntentNotification(
    context: Context,
    content: NotificationContent,
    intent: Intent,
) = with(context.getSystemService(
    Context.NOTIFICATION_SERVICE) as NotificationManager) {
    val pendingIntent = PendingIntent.getActivity(context, 102,
        intent, PendingIntent.FLAG_ONE_SHOT)

    val builder = NotificationCompat.Builder(context, "id_channel_default")
        .setContentTitle(content.title)
        .setContentText(content.message)
    val notification = applyCommonStyle(builder, context, R.drawable.ic_notification)
        .setAutoCancel(true)
        .setContentIntent(pendingIntent)
        .setVibrate(longArrayOf(0, 300, 50, 300, 500))
        .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
    val workerNotification = setDefaultChannel(notification, context).build()
    this.notify(105, workerNotification)
}

/**
 * Same setup as showIntentNotification but with request code 100 and no sound, vibration or
 * priority. It only builds the notification, and posting is left to the caller.
 */
fun buildIntentNotification(
    context: Context,
    content: NotificationContent,
    intent: Intent,
): Notification {
    val pendingIntent = PendingIntent.getActivity(context, 100, intent, PendingIntent.FLAG_ONE_SHOT)
    val builder = NotificationCompat.Builder(context, "id_channel_default")
        .setContentTitle(content.title)
        .setContentText(content.message)
    val notification = applyCommonStyle(builder, context, R.drawable.ic_notification)
        .setAutoCancel(true).setContentIntent(pendingIntent)
    return setDefaultChannel(notification, context).build()
}

/**
 * applyCommonStyle's return value is ignored inside apply. The call still takes effect because it
 * mutates this same builder.
 */
fun buildOnlineStatusNotification(context: Context): Notification {
    val launchActivity = MainActivity.createIntentWithFlags(context, true)
    val pendingIntent = PendingIntent.getActivity(
        context,
        108,
        launchActivity,
        PendingIntent.FLAG_UPDATE_CURRENT)!!

    val message = ContextResourceUtils.getString(
        context, R.string.do_not_press_back_notification)
    return setOnlineStatusChannel(
        NotificationCompat.Builder(context, "id_channel_online_status")
            .setContentTitle(ContextResourceUtils.getString(context, 2131887164))
            .setContentText(message)
            .apply { applyCommonStyle(this, context, R.drawable.ic_notification) }
            .setContentIntent(pendingIntent)
        ,
        context)
        .setPriority(NotificationCompat.PRIORITY_HIGH)
        .build()
}

/**
 * Posts under 107 with auto-cancel and the default notification sound. Request code 103 keeps this
 * PendingIntent separate from the request-code-107 intent of buildRemoteViewNotification.
 */
fun showPriorityNotification(context: Context) {
    val intent = RootActivity.createIntent(context)
    val pendingIntent = PendingIntent.getActivity(context, 103, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    val builder = NotificationCompat.Builder(context, "id_channel_default")
        .setContentTitle(ContextResourceUtils.getString(context, R.string.bids_pause))
        .setContentText(ContextResourceUtils.getString(context, 2131887718))
    val notification = applyCommonStyle(builder, context, R.drawable.ic_notification)
        .setAutoCancel(true).setContentIntent(pendingIntent)
        .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
        .setVibrate(longArrayOf(0, 300, 50, 300, 500))
        .setPriority(NotificationCompat.PRIORITY_MAX)
    return (context.getSystemService(
        Context.NOTIFICATION_SERVICE) as NotificationManager)
        .notify(107, setDefaultChannel(notification, context).build())
}

/**
 * Cancelling an id that is not currently shown has no effect.
 */
fun cancelNotification(context: Context, id: Int) {
    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(id)
}

/**
 * NotificationChannel exists only from API 26, so older platforms get null and callers skip
 * channel setup. IMPORTANCE_HIGH allows heads-up display, and vibration is enabled on every
 * channel made here.
 */
private fun createChannel(id: String, name: String?): NotificationChannel? {
    return if (AndroidVersion.isAtLeastOreo()) {
        NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH).apply {
            enableVibration(true)
        }
    } else null
}
