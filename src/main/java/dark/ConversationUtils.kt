/*
 * Converts Sendbird messages into conversation messages keyed by a chat id, looks up sender
 * contacts with a fallback, reports connectivity and chat errors to analytics, and reads the app
 * version and locale language. Chat id derivation reuses the other-user helper, and error tracking
 * reuses the connection-type helper.
 */
package dark

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import com.obvaria.conversations.ConversationsRepository
import com.sendbird.android.AdminMessage
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.UserMessage
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Converts this message to a conversation message. Returns null for
 * message types that are not valid or not supported.
 */
fun BaseMessage.toConversationMessageImpl(users: List<ConversationUser> = mutableListOf(),
  channel: GroupChannel,currentUserId: String): ConversationsMessage? {
  if (!MessageUtilsKt.isValidMessageType(this)) {
    return null
  }

  val chatId = getChatId(users,channel, currentUserId)

  return when (this) {
    is AdminMessage -> ConversationMessagesKt.toConversationMessage(this, chatId)
    is UserMessage -> ConversationMessagesKt.toConversationMessage(this, channel, users, chatId)
    else -> null
  }
}

/**
 * Uses a linked id when the repository exists and the channel's custom type equals d2cConfig.type:
 * the channel url followed by the other user's id. Otherwise it uses the channel data id, or "" when
 * there is none.
 */
private fun getChatId(users: List<ConversationUser>, channel: GroupChannel, currentUserId: String): String {
  val channelData = ChannelDataReader.getChannelData(channel)
  val chatId = channelData?.id ?: ""
  // Example: channel url "u1" with users A (current) and B gives "u1B"; when no repository
  // instance exists the comparison yields null and the channel data id is used.
  val linkedChatId = if (ConversationsRepository.getInstance()?.let { channel.customType == it.d2cConfig.type } == true) {
    "${channel.url}${getOtherUserId(users, currentUserId)}"
  } else {
    chatId
  }

  return linkedChatId
}

fun getSenderContact(uid: String, phone: String?, name: String?): ContactDetails {
  // Blocks the calling thread until the IO lookup finishes; the !! throws if no repository
  // instance exists.
  val contact = runBlocking {
    withContext(Dispatchers.IO) {
      ConversationsRepository.getInstance()!!.getContactForProfileId(uid)
    }
  }

  // The fallback puts the formatted phone string in both the second and fourth positions.
  return contact
      ?: ContactDetails(uid, getSenderPhone(phone, name), "", getSenderPhone(phone, name))
}

private fun getSenderPhone(phone: String?, name: String?): String {
  // Example: phone "123" and name "44" give "+44123"; if either is null the result is "?".
  return if (phone != null && name != null) {
    "+$name${phone}"
  } else {
    "?"
  }
}

fun Context.isNetworkAvailable(): Boolean {
  //Network check
  val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
  val netInfo = connectivityManager.activeNetworkInfo
  // Counts a network that is still connecting as available, not only a connected one.
  return (netInfo != null && netInfo.isConnectedOrConnecting)
}

fun Context.isNetworkWiFi(): Boolean {
  val connectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
  val networkInfo = connectivityManager.activeNetworkInfo
  return networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI
}

/**
 * Returns the first user whose id differs from currentUserId, or "" when none does, such as an
 * empty list or one holding only the current user.
 */
fun getOtherUserId(users: List<ConversationUser>, currentUserId: String) = users.firstOrNull { it.userId != currentUserId }?.userId ?: ""

/**
 * Any state other than WiFi reports "Data", including having no network at all.
 */
fun Context.getInternetConnectionType() = if (isNetworkWiFi()) "WiFi" else "Data"

fun sendChatErrorTrackingEvent(analyticsTracker: AnalyticsTracker, context: Context, errorMessage: String?, errorContext: String, chatIdentifier: String) {
  AnalyticsTracker.DefaultImpls.track(analyticsTracker, AnalyticsEvent("Chat Error Tracking", mutableMapOf<String, Any?>().apply {
    this["ErrorMessage"] = errorMessage
    this["ErrorContext"] = errorContext
    this["InternetConnectionType"] = context.getInternetConnectionType()
    this["ChatIdentifier"] = chatIdentifier
  }), null, null, 6, null)
}

@Throws(PackageManager.NameNotFoundException::class)
fun Context.getCurrentApplicationVersionName(): String {
  val info = packageManager.getPackageInfo(packageName, 0)
  return info.versionName
}

/**
 * Uses the first locale of the list on API 24 and later, and the deprecated single locale before
 * that.
 */
fun Context.getLocale(): Locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
  resources.configuration.locales[0]
} else {
  @Suppress("DEPRECATION")
  resources.configuration.locale
}

/**
 * Maps the legacy Indonesian code "in" to "id"; every other language passes through unchanged.
 */
fun Locale.getLocaleLanguage() = language.toString().let { if (it == "in") "id" else it }
