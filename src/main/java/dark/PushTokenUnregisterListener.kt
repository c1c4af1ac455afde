/*
 * Handles the result of unregistering the push token: an error is logged and tracked, and in
 * either case the chat manager is disconnected afterwards.
 */
package dark

import com.sendbird.android.SendBirdException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

private class PushTokenUnregisterListener(private val chatManager: ConversationsChatManager) :
    cdl.u456 {
    override fun onUnregistered(e: SendBirdException?) {
        if (e != null) {
            AppLogger.e(
                tag = "Conversations", msg = e.message ?: "Push token unregister failed", throwable = e
            )
            chatManager.sendSendBirdErrorTrackingEvent(
                tag = "Unregister push token",
                message = e.message ?: "Unregister Push Token For Current User error"
            )
        }
        // disconnect is a suspend call from a plain callback, so it is launched in GlobalScope,
        // which is not tied to any lifecycle.
        GlobalScope.launch {
            chatManager.disconnect()
        }
    }
}
