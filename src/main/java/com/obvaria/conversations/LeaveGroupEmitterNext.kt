package com.obvaria.conversations

import dark.Emitter
import dark.LeaveGroupResponse

private class LeaveGroupEmitterNext(private val emitter: Emitter<LeaveGroupResponse>) : (Boolean) -> Unit {

    override fun invoke(isLeaveSuccessful: Boolean) {
        // The same flag fills both boolean fields, and the member list is always empty.
        emitter.onNext(LeaveGroupResponse(isLeaveSuccessful, isLeaveSuccessful, emptyList()))
    }
}
