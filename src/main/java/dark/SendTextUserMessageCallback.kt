/*
 * Function object that takes a group channel and sends the held text message through the manager,
 * reporting success as (true, null) and failure as (null, error).
 */
package dark

import com.sendbird.android.GroupChannel
import kotlin.Unit

internal class SendTextUserMessageCallback(private val manager: ConversationsChatManager,
                                         private val message: ConversationsTextMessage,
                                         private val callback: (Boolean?, Throwable?) -> Unit): (GroupChannel) -> Unit {
    override fun invoke(groupChannel: GroupChannel) {
        manager.sendTextUserMessage(groupChannel, message, { callback(true, null) }, { callback(null, it) })
    }
}
