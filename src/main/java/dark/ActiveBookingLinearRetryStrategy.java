/*
 * Supplies a retry operator for single-value streams of nullable bookings.
 * RetryPolicy.DEFAULT.retry builds it from fixed numbers, the held scheduler and a predicate that
 * accepts every error. The scheduler is the only state, and equals, hashCode and toString depend
 * on it alone. The no-argument constructor ends up with Schedulers.computation().
 */
package dark;

import java.util.concurrent.TimeUnit;
import io.reactivex.Scheduler;
import io.reactivex.SingleTransformer;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveBookingLinearRetryStrategy implements RetryPolicy<NullableValue<Booking<?, ?>>> {
    private final Scheduler scheduler;

    @Override
    public SingleTransformer<NullableValue<Booking<?, ?>>, NullableValue<Booking<?, ?>>> toOperator() {
        // TimeUnit turns 6 seconds into 6000 ms before the call. With AlwaysRetryPredicate the
        // predicate rejects no error type.
        return RetryPolicy.DEFAULT.retry(10L, TimeUnit.SECONDS.toMillis(6L), this.scheduler, (Function1) AlwaysRetryPredicate.INSTANCE);
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof ActiveBookingLinearRetryStrategy)) {
                return false;
            }

            ActiveBookingLinearRetryStrategy strategy = (ActiveBookingLinearRetryStrategy)other;
            if(!Intrinsics.areEqual(this.scheduler, strategy.scheduler)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        Scheduler scheduler = this.scheduler;
        // A null scheduler hashes to 0, which agrees with equals treating two null schedulers as
        // equal.
        return scheduler != null?scheduler.hashCode():0;
    }

    @Override
    public String toString() {
        return "ActiveBookingLinearRetryStrategy(scheduler=" + this.scheduler + ")";
    }

    public ActiveBookingLinearRetryStrategy(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    // Uses the computation scheduler when bit 1 of the mask is set.
    public ActiveBookingLinearRetryStrategy(Scheduler scheduler, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Schedulers.computation() : scheduler);
    }

    public ActiveBookingLinearRetryStrategy() {
        // Mask 1 sets bit 1, so the null passed here is replaced.
        this((Scheduler)null, 1, (DefaultConstructorMarker)null);
    }
}
