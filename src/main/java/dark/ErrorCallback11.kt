/*
 * Adapts an RxJava error action to a plain callback by wrapping each Throwable in
 * ConversationsNetworkError.
 */
package dark

import com.obvaria.conversations.network.ConversationsNetworkError
import kotlin.Unit
import rx.functions.Action1

internal class ErrorCallback<T>(private val onError: (ConversationsNetworkError) -> Unit): Action1<Throwable>{
    override fun call(e: Throwable) {
        onError.invoke(ConversationsNetworkError(e))
    }
}
