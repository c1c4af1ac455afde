/*
 * An Rx predicate that passes only Idle connection states, so a null state yields false.
 */
package com.obvaria.conversations.babble

import dark.ConnectionState2
import rx.functions.Func1

internal object BabbleConversationsClient4: Func1<ConnectionState2, Boolean> {
    override fun call(it: ConnectionState2?): Boolean {
        return it is ConnectionState2.Idle
    }

}
