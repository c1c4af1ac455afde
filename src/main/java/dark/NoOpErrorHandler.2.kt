package dark

import com.obvaria.conversations.network.ConversationsNetworkError
import kotlin.Unit

/**
 * Discards every ConversationsNetworkError; nothing is logged or rethrown.
 */
internal object NoOpErrorHandler: (ConversationsNetworkError) -> Unit {
    override fun invoke(p1: ConversationsNetworkError) {
    }
}
