/*
 * Handles an incoming chat notification by parsing its JSON model into a map and deriving the
 * conversation payload through the conversation settings. It saves the channel name and id via
 * analytics. Only when chat is available for that channel name is the notification dispatched and
 * false stored under the name.
 */
package dark

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class ConversationNotificationHandler(
  private val gson: Gson,
  private val conversationRepository: NotificationHelper,
  private val chatStore: ChatComponent,
  private val messageRouter: TripAdvicePrefs,
  private val sessionStore: ConversationsManager,
  private val notificationFilter: ChatEligibilityChecker
) {
  fun handleNotification(t: NotificationModel) {
      try {
        @Suppress("UNCHECKED_CAST")
        val payloadMap = gson.fromJson(t.model, Map::class.java) as Map<String, Any>
        val payload = sessionStore.getConversationSettings().getNotificationPayload(payloadMap)
        val message = payload.conversationChannel.name
        val channel = payload.conversationChannel.id
        chatStore.getAnalytics().saveChannelId(message, channel)
        if (notificationFilter.isChatAvailable(message)) {
          conversationRepository.dispatchNotificationPayload(t)
          messageRouter.putBoolean(message, false)
        }
      } catch (ex: JsonSyntaxException) {
        // Malformed payloads are ignored
        Log.e(TAG(), ex.message)
      }

  }
}
