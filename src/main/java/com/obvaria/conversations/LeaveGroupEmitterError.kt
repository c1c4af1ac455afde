/*
 * Passes a leave-group network error to an RxJava 2 emitter, which ends its stream with that
 * error.
 */
package com.obvaria.conversations

import com.obvaria.conversations.network.ConversationsNetworkError
import dark.LeaveGroupResponse
import io.reactivex.ObservableEmitter

private class LeaveGroupEmitterError(private val emitter: ObservableEmitter<LeaveGroupResponse>) : (ConversationsNetworkError) -> Unit {

    override fun invoke(t: ConversationsNetworkError) {
        emitter.onError(t)
    }
}
