/*
 * Rx action that forwards each emitted ConversationsChannel unchanged to the supplied onSuccess
 * function.
 */
package dark

import kotlin.Unit
import rx.functions.Action1

internal class ConversationSuccessCallback<T>(private val onSuccess: (ConversationsChannel) -> Unit) :
    Action1<ConversationsChannel> {
    override fun call(it: ConversationsChannel) {
        onSuccess(it)
    }
}
