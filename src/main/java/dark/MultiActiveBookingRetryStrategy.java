/*
 * Supplies a fixed retry setup for Completable work by delegating to the default
 * CompletableRetryPolicy with constant arguments, this instance's scheduler and a predicate.
 * Equality and hashing depend on the scheduler alone.
 */
package dark;

import io.reactivex.CompletableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActiveBookingRetryStrategy implements CompletableRetryPolicy {
    private final Scheduler scheduler;

    public MultiActiveBookingRetryStrategy() {
        // The mask 1 makes the defaulting constructor choose the computation scheduler.
        this(null, 1, null);
    }

    public MultiActiveBookingRetryStrategy(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public MultiActiveBookingRetryStrategy(Scheduler scheduler, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 1 of i is set, the given scheduler is replaced by the computation scheduler.
        this((i & 1) != 0 ? Schedulers.computation() : scheduler);
    }

    @Override
    public CompletableTransformer toTransformer() {
        // Each call builds a new transformer from the constants 3 and 2000L, the stored scheduler
        // and AlwaysTruePredicate.INSTANCE.
        return CompletableRetryPolicy.DEFAULT.toTransformer(3, 2000L, this.scheduler, (Function1<? super Throwable, Boolean>) AlwaysTruePredicate.INSTANCE);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MultiActiveBookingRetryStrategy) {
                MultiActiveBookingRetryStrategy other = (MultiActiveBookingRetryStrategy) o;
                // Two strategies are equal when their schedulers are equal, which includes both
                // being null.
                if (Intrinsics.areEqual(this.scheduler, other.scheduler)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Scheduler scheduler = this.scheduler;
        return scheduler != null ? scheduler.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "MultiActiveBookingRetryStrategy(scheduler=" + this.scheduler + ")";
    }
}
