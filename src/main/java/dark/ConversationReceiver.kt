package dark

import kotlin.Unit

/**
 * Forwards the received channel to onSuccess unchanged.
 */
internal class ConversationReceiver<T>(private val onSuccess: (ConversationsChannel) -> Unit) :
    ActionCallback<ConversationsChannel> {
    override fun call(it: ConversationsChannel) {
        onSuccess(it)
    }
}
