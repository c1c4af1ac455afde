package com.obvaria.conversations.babble

import dark.ActionCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationBooleanCallback<T>(private val continuation: Continuation<Boolean>) : ActionCallback<Boolean> {
    override fun call(result: Boolean) {
        // A continuation resumes only once; a second call throws.
        continuation.resume(result)
    }
}
