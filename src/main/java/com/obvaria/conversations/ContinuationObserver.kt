/*
 * Resumes a suspended coroutine from an RxJava 1 subscription to a platform profile lookup. A
 * value resumes it normally, and an error resumes it with the error wrapped as
 * ConversationsNetworkError.
 */
package com.obvaria.conversations

import com.obvaria.conversations.network.ConversationsNetworkError
import dark.GetPlatformProfilesForUserResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import rx.Subscriber

internal class ContinuationObserver(private val continuation: Continuation<GetPlatformProfilesForUserResponse?>): Subscriber<GetPlatformProfilesForUserResponse>() {
    override fun onNext(response: GetPlatformProfilesForUserResponse?) {
        // A continuation may be resumed only once, so the source must deliver at most one value or
        // one error.
        continuation.resume(response)
    }

    override fun onError(error: Throwable) {
        continuation.resumeWithException(ConversationsNetworkError(error))
    }

    override fun onCompleted() {
        // Nothing to do on completion
    }
}
