package com.obvaria.conversations.babble

import dark.ActionCallback
import dark.AppLogger

internal object BabbleConversationsClient5 : ActionCallback<Throwable> {
    override fun call(error: Throwable?) {
        // Logs at error level along with the throwable, which may be null.
        AppLogger.e("Conversations", "Unable to fetch user details", error)
    }
}
