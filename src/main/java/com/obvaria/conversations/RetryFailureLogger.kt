/*
 * A completion callback for a message retry that logs only when an error is present and ignores
 * the result.
 */
package com.obvaria.conversations

import dark.AppLogger

internal object RetryFailureLogger : (Boolean?, Throwable?) -> Unit {
    override fun invoke(result: Boolean?, e: Throwable?) {
        if (e != null) {
            AppLogger.e("Conversations", "retry message failed", e)
        }
    }
}
