/*
 * Bridges an Rx Boolean result into a coroutine by resuming the continuation with it, so it may be
 * called only once.
 */
package com.obvaria.conversations.babble

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import rx.functions.Action1

class ContinuationBooleanCallback<T>(private val continuation: Continuation<Boolean>) : Action1<Boolean> {
    override fun call(result: Boolean) {
        continuation.resume(result)
    }
}
