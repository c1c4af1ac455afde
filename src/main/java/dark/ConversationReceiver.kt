/*
 * Rx action that passes each received ConversationsChannel straight to the onSuccess function.
 */
package dark

import kotlin.Unit
import rx.functions.Action1

internal class ConversationReceiver<T>(private val onSuccess: (ConversationsChannel) -> Unit) :
    Action1<ConversationsChannel> {
    override fun call(it: ConversationsChannel) {
        onSuccess(it)
    }
}
