/*
 * Resumes a suspended Boolean check with the outcome of a users query. It resumes with true when
 * the query returns at least one participant, and with false when it returns none or fails. A
 * failure is also logged and sent to the chat manager's error tracking before resuming.
 */
package dark

import com.sendbird.android.SendBirdException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class BlockedUserCheckCallback(
    private val continuation: Continuation<Boolean>,
    private val chatManager: ConversationsChatManager,
    private val id: String
) :
    UsersQuery.ResultHandler {

    override fun onResult(
        participantDetailsList: List<ParticipantDetails>?,
        e: SendBirdException?
    ) {
        if (e != null) {
            AppLogger.e("Conversations", e.message ?: "Is Given User Blocked Query failed", e)
            chatManager.sendSendBirdErrorTrackingEvent(e.message ?: "Blocked User List Query error", "Blocked User List Query")
            continuation.resume(false)

        } else {
            if (participantDetailsList!!.isEmpty())
                continuation.resume(false)
            else {
                continuation.resume(true)
            }
        }
    }
}
