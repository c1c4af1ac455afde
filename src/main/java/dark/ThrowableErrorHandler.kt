/*
 * Rx error action that converts each Throwable into a ConversationsNetworkError and passes it on
 * to the given onError function.
 */
package dark


import com.obvaria.conversations.network.ConversationsNetworkError
import kotlin.Unit
import rx.functions.Action1

internal class ThrowableErrorHandler<T>(private val onError: (ConversationsNetworkError) -> Unit) :
    Action1<Throwable> {
    override fun call(it: Throwable) {
        onError.invoke(ConversationsNetworkError(it))
    }
}
