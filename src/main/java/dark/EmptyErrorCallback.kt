/*
 * An error handler that ignores its ConversationsNetworkError argument and does nothing.
 */
package dark

import com.obvaria.conversations.network.ConversationsNetworkError
import kotlin.Unit

private val emptyErrorCallback: (ConversationsNetworkError) -> Unit = {}
