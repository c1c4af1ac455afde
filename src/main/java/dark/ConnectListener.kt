/*
 * Turns a connect callback into the result of a suspended call by holding a Continuation<Boolean>.
 * An exception in the callback is logged and tracked, and the continuation is resumed with false.
 * On success the unread-count live data is refreshed, the push token is registered and connect and
 * profile analytics are sent, and the continuation is then resumed with true.
 */
package dark

import com.sendbird.android.SendBirdException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class ConnectListener(
    private val continuation: Continuation<Boolean>,
    private val sendbirdId: String?,
    private val chatManager: ConversationsChatManager
) :
    cdl.If {
    override fun onConnected(user: cdo?, e: SendBirdException?) {
        if (e != null) {
            AppLogger.e("Conversations", e.message ?: "", e)
            chatManager.sendSendBirdErrorTrackingEvent(
                e.message ?: "Connect error", tag = "Sendbird Connect"
            )

            continuation.resume(false)
        } else {
            chatManager.totalUnreadCountLiveData.value = chatManager.totalUnreadCount
            AppLogger.d("Conversations", "sendbird connectionState: open")
            chatManager.registerPushToken()
            chatManager.analyticsEventDispatcher.sendConnectEvent(
                ChatType.SendbirdType, sendbirdId ?: ""
            )
            chatManager.analyticsEventDispatcher.sendChatProfilePeopleProperties(
                sendbirdId = sendbirdId ?: "",
                chatHandle = chatManager.sendbirdToken ?: ""
            )
            // This resume comes last, so the suspended caller continues only after the push and
            // analytics calls have been issued; a null sendbirdId reaches analytics as an empty
            // string.
            continuation.resume(true)
        }
    }
}
