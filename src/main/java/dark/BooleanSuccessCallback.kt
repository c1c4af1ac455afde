package dark

import kotlin.Unit

internal class BooleanSuccessCallback<T>(private val onSuccess: (Boolean) -> Unit) :
    ActionCallback<LeaveGroupResponse> {
    /**
     * Reports true whenever called; the response, even null, is not read.
     */
    override fun call(it: LeaveGroupResponse?) {
        onSuccess.invoke(true)
    }
}
