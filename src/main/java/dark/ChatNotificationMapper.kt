/*
 * Asks the conversations repository's notification dispatcher whether a push payload is a chat
 * message, and wraps such payloads as CHAT_MESSAGE models that carry the payload as a Gson JSON
 * tree.
 */
package dark

import com.obvaria.conversations.ConversationsRepository
import com.google.gson.Gson
import kotlin.TypeCastException

class ChatNotificationMapper : NotificationModelFactory {
    private val gson = Gson()

    override fun isApplicable(notificationData: Map<*, *>): Boolean {
        return try {
            // If the repository or the dispatcher is missing, the result is false. A failed cast
            // is reported with the payload and also gives false.
            ConversationsRepository.getInstance()?.notificationDispatcher?.canHandle(notificationData.toMap() as Map<String, Any>)
                    ?: false
        } catch (e: TypeCastException) {
            ErrorReporter.report("Can't convert to notification entity: $notificationData")
            false
        }
    }

    override fun createModel(model: Map<*, *>): NotificationModel {
        return NotificationModel("CHAT_MESSAGE", gson.toJsonTree(model))
    }
}
