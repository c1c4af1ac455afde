/*
 * Turns a leave-group outcome into an emitted response that uses the same flag for both boolean
 * fields and an empty list.
 */
package com.obvaria.conversations

import dark.LeaveGroupResponse
import io.reactivex.ObservableEmitter

private class LeaveGroupEmitterNext(private val emitter: ObservableEmitter<LeaveGroupResponse>) : (Boolean) -> Unit {

    override fun invoke(isLeaveSuccessful: Boolean) {
        emitter.onNext(LeaveGroupResponse(isLeaveSuccessful, isLeaveSuccessful, emptyList()))
    }
}
