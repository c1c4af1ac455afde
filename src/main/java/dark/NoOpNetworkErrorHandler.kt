/*
 * Handler for ConversationsNetworkError values that ignores the error and returns without any
 * effect.
 */
package dark

import com.obvaria.conversations.network.ConversationsNetworkError
import kotlin.Unit

internal object NoOpNetworkErrorHandler : (ConversationsNetworkError) -> Unit {
    override fun invoke(p1: ConversationsNetworkError) {
    }
}
