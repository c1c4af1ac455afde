/*
 * Retry policy suited to retryWhen: each upstream error either becomes a one-second timer, whose
 * emission triggers a resubscription, or is re-emitted as the error.
 */
package com.obvaria.conversations

import com.obvaria.conversations.network.ConversationsNetworkError
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import rx.Observable
import rx.functions.Func1

private class RetryChatNotPermitted(private val retryCounter: AtomicInteger) : Func1<Observable<out Throwable>, Observable<*>> {
    override fun call(errorCountObservable: Observable<out Throwable>): Observable<Long> {
        return errorCountObservable
                .flatMap { error: Throwable ->
                    if (retryCounter.getAndIncrement() < 1 && ConversationsNetworkError(error).isChatNotPermittedError) {
                        Observable.timer(1, TimeUnit.SECONDS)
                    } else {
                        Observable.error(error)
                    }
                }
    }
}
