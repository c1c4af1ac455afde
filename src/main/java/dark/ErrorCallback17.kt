/*
 * Adapts an RxJava error action to a plain callback, wrapping every received Throwable in
 * ConversationsNetworkError before handing it on.
 */
package dark

import com.obvaria.conversations.network.ConversationsNetworkError
import kotlin.Unit
import rx.functions.Action1

internal class ErrorCallback2<T>(private val onError: (ConversationsNetworkError) -> Unit) : Action1<Throwable>{
    override fun call(e: Throwable) {
        onError.invoke(ConversationsNetworkError(e))
    }
}
