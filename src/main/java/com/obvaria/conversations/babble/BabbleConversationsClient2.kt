package com.obvaria.conversations.babble

import dark.ActionCallback
import dark.AppLogger
import dark.UserClientData

internal object BabbleConversationsClient2 : ActionCallback<UserClientData> {
    /**
     * Only writes a debug log line. The fetched user data is not read.
     */
    override fun call(userClientData: UserClientData) {
        AppLogger.d("Conversations", "User detail fetch success")
    }

}
