/*
 * Attaches retry behaviour to an RxJava Single by composing it with an operator from
 * RetryPolicy.DEFAULT; retry$default fills in omitted arguments before it calls retry.
 */
package dark;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RetryHelperKt {
    public static Single retry$default(Single $receiver, long attempts, long delay, Scheduler scheduler, Function1 retryLogic, int mask, Object marker) {
        // Bit 4 of mask means the scheduler was omitted, so the io scheduler is used; bit 8 means
        // the predicate was omitted, so the always-true predicate is used.
        if ((mask & 4) != 0) {
            scheduler = Schedulers.io();
            Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        }
        return retry($receiver, attempts, delay, scheduler, (mask & 8) != 0 ? (Function1) RetryEveryErrorPredicate.INSTANCE : retryLogic);
    }

    public static final <T> Single<T> retry(Single<T> $receiver, long attempts, long delay, Scheduler scheduler, Function1<? super Throwable, Boolean> retryLogic) {
        // Attempts, delay, scheduler and predicate are passed to toOperator unchanged.
        Single compose = $receiver.compose(RetryPolicy.DEFAULT.toOperator(attempts, delay, scheduler, retryLogic));
        Intrinsics.checkExpressionValueIsNotNull(compose, "compose(RxSingleRetry.li\u2026, scheduler, retryLogic))");
        return compose;
    }
}
