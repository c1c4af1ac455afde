/*
 * An Rx error action that logs the user details fetch failure together with the throwable.
 */
package com.obvaria.conversations.babble

import dark.AppLogger
import rx.functions.Action1

internal object BabbleConversationsClient5 : Action1<Throwable> {
    override fun call(error: Throwable?) {
        AppLogger.e("Conversations", "Unable to fetch user details", error)
    }
}
