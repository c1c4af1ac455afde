/*
 * An Rx action for fetched user data that only logs a debug line saying the fetch succeeded.
 */
package com.obvaria.conversations.babble

import dark.AppLogger
import dark.UserClientData
import rx.functions.Action1

internal object BabbleConversationsClient2 : Action1<UserClientData> {
    override fun call(userClientData: UserClientData) {
        AppLogger.d("Conversations", "User detail fetch success")
    }

}
