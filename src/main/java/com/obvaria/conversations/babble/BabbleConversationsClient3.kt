/*
 * An Rx error action that logs a connection error at debug level and ignores the throwable.
 */
package com.obvaria.conversations.babble

import dark.AppLogger
import rx.functions.Action1

internal object BabbleConversationsClient3 : Action1<Throwable> {
    override fun call(t: Throwable) {
        AppLogger.d("Conversations","connection error")
    }

}
