/*
 * Runs queued blocks one at a time on one shared background thread and logs any exception a block
 * throws.
 */
package dark

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext

private const val threadContextName = "ConversationsDatabaseAccess"
val conversationsDbOperations = newSingleThreadContext(threadContextName) +
        CoroutineExceptionHandler { _: CoroutineContext, e: Throwable ->
            AppLogger.e("Conversations", "Conversations db Error", e)
        }

/**
 * Returns at once; the block's result is dropped and the caller gets no signal when it finishes.
 */
fun withConversationsDb(block: () -> Any?) {
    GlobalScope.launch(conversationsDbOperations) {
        block()
    }
}
