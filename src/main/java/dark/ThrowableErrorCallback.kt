/*
 * Rx error action that wraps any Throwable in a ConversationsNetworkError and hands it to the
 * supplied onError function.
 */
package dark


import com.obvaria.conversations.network.ConversationsNetworkError
import kotlin.Unit
import rx.functions.Action1

internal class ThrowableErrorCallback<T>(private val onError: (ConversationsNetworkError) -> Unit) :
    Action1<Throwable> {
    override fun call(it: Throwable) {
        onError.invoke(ConversationsNetworkError(it))
    }
}
