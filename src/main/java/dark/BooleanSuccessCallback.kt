/*
 * Rx action that ignores the leave-group response and always reports success as true.
 */
package dark

import rx.functions.Action1

import kotlin.Unit

internal class BooleanSuccessCallback<T>(private val onSuccess: (Boolean) -> Unit) :
    Action1<LeaveGroupResponse> {
    override fun call(it: LeaveGroupResponse?) {
        onSuccess.invoke(true)
    }
}
