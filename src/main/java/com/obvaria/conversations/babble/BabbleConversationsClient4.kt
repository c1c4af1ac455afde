/*
 * Rx predicate that is true only for an Idle socket connection state; null gives false.
 */
package com.obvaria.conversations.babble

import dark.SocketConnectionState
import rx.functions.Func1

internal object BabbleConversationsClient4: Func1<SocketConnectionState, Boolean> {
    override fun call(it: SocketConnectionState?): Boolean {
        return it is SocketConnectionState.Idle
    }

}
