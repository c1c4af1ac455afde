/*
 * Network error callback that discards every ConversationsNetworkError passed to it.
 */
package dark

import com.obvaria.conversations.network.ConversationsNetworkError
import kotlin.Unit

internal object NoOpNetworkErrorCallback : (ConversationsNetworkError) -> Unit {
    override fun invoke(error: ConversationsNetworkError) {
    }
}
