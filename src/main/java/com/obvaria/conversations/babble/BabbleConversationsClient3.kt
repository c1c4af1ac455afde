package com.obvaria.conversations.babble

import dark.ActionCallback
import dark.AppLogger

internal object BabbleConversationsClient3 : ActionCallback<Throwable> {
    /**
     * Logs at debug level, and the throwable itself is not logged.
     */
    override fun call(t: Throwable) {
        AppLogger.d("Conversations","connection error")
    }

}
