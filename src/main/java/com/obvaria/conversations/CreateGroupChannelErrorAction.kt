/*
 * Logs a group booking channel creation failure with its message, then passes the same error to
 * the caller's handler.
 */
package com.obvaria.conversations

import dark.AppLogger
import rx.functions.Action1

internal class CreateGroupChannelErrorAction(private val onError: (Throwable) -> Unit) : Action1<Throwable> {

    override fun call(error: Throwable) {
        AppLogger.e("Conversations", "createGroupBookingChannelError:" + error.message, error)
        onError(error)
    }
}
