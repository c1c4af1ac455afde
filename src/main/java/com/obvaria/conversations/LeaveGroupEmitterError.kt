package com.obvaria.conversations

import com.obvaria.conversations.network.ConversationsNetworkError
import dark.Emitter
import dark.LeaveGroupResponse

private class LeaveGroupEmitterError(private val emitter: Emitter<LeaveGroupResponse>) : (ConversationsNetworkError) -> Unit {

    override fun invoke(t: ConversationsNetworkError) {
        // Forwards the network error unchanged, ending the emitter's stream with failure.
        emitter.onError(t)
    }
}
