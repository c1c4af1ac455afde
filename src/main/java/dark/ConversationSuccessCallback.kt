package dark

import kotlin.Unit

/**
 * Passes the channel straight to onSuccess; T is not used.
 */
internal class ConversationSuccessCallback<T>(private val onSuccess: (ConversationsChannel) -> Unit) :
    ActionCallback<ConversationsChannel> {
    override fun call(it: ConversationsChannel) {
        onSuccess(it)
    }
}
