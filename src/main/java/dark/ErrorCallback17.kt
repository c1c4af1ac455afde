package dark

import com.obvaria.conversations.network.ConversationsNetworkError
import kotlin.Unit

/**
 * Same mapping as ErrorCallback: every Throwable reaches onError as ConversationsNetworkError.
 */
internal class ErrorCallback2<T>(private val onError: (ConversationsNetworkError) -> Unit) : ActionCallback<Throwable>{
    override fun call(e: Throwable) {
        onError.invoke(ConversationsNetworkError(e))
    }
}
