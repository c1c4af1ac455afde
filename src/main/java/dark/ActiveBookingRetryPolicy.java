/*
 * Builds a transformer that repeats a Single fetching active bookings until a response satisfies
 * the caller's predicate, waiting longer before each new try. retryOnPredicate resubscribes the
 * upstream after each success through repeatWhen. It pairs each completion with an index from 0 to
 * maxRetries-1, passed through resetAfterMax, and waits 2^index seconds from createDelay on the
 * policy's scheduler before the next subscription. Every response goes through the predicate
 * filter, and firstOrError keeps the first match. With maxRetries fixed at 3, the upstream runs at
 * most four times.
 */
package dark;

import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.reactivestreams.Publisher;
import retrofit2.Response;

public final class ActiveBookingRetryPolicy {
    private final int maxRetries;
    private final Scheduler scheduler;

    /**
     * Passes bitmask 1, so the scheduler falls back to Schedulers.computation().
     */
    public ActiveBookingRetryPolicy() {
        this(null, 1, null);
    }

    public ActiveBookingRetryPolicy(Scheduler scheduler) {
        this.scheduler = scheduler;
        // Fixed at 3 by every constructor; no path sets another value.
        this.maxRetries = 3;
    }

    public ActiveBookingRetryPolicy(Scheduler scheduler, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? Schedulers.computation() : scheduler);
    }

    /**
     * Static accessors used by the anonymous classes below to reach private members.
     */
    public static final Scheduler access$getScheduler$p(ActiveBookingRetryPolicy policy) {
        return policy.scheduler;
    }

    public static final Flowable access$createDelay(ActiveBookingRetryPolicy policy, int i, Scheduler scheduler) {
        return policy.createDelay(i, scheduler);
    }

    public static final int access$getMaxRetries$p(ActiveBookingRetryPolicy policy) {
        return policy.maxRetries;
    }

    public static final BiFunction getDelayFunction(ActiveBookingRetryPolicy policy) {
        return policy.resetAfterMax();
    }

    public final SingleTransformer<Response<List<ActiveBookingEntity>>, Response<List<ActiveBookingEntity>>> retryOnPredicate(final Function1<? super Response<List<ActiveBookingEntity>>, Boolean> predicate) {
        return (SingleTransformer) new SingleTransformer<Response<List<? extends ActiveBookingEntity>>, Response<List<? extends ActiveBookingEntity>>>() {
            @Override
            public SingleSource apply(Single upstream) {
                return (SingleSource) applyTo(upstream);
            }

            // Returns the first response the predicate accepts. firstOrError cancels the remaining
            // repeats once a match arrives, and fails with NoSuchElementException if none of the
            // up to four responses match.
            public final Single<Response<List<ActiveBookingEntity>>> applyTo(Single<Response<List<ActiveBookingEntity>>> upstream) {
                // repeatWhen resubscribes after a success, not after an error, so errors reach the
                // subscriber without a retry.
                return upstream.repeatWhen((Function) new Function() {
                    @Override
                    public Object apply(Object o) {
                        return handleRepeats((Flowable) o);
                    }

                    public final Flowable<Long> handleRepeats(Flowable<Object> errors) {
                        // Indices 0, 1 and 2 give waits of 1, 2 and 4 seconds. When the range is
                        // used up the zip ends, and no further subscription is made.
                        return errors.zipWith((Publisher) Flowable.range(0, ActiveBookingRetryPolicy.access$getMaxRetries$p(ActiveBookingRetryPolicy.this)), ActiveBookingRetryPolicy.getDelayFunction(ActiveBookingRetryPolicy.this)).flatMap((Function) new Function() {
                            @Override
                            public Object apply(Object o) {
                                return delayFor(((Number) o).intValue());
                            }

                            public final Flowable delayFor(int attempt) {
                                return ActiveBookingRetryPolicy.access$createDelay(ActiveBookingRetryPolicy.this, attempt, ActiveBookingRetryPolicy.access$getScheduler$p(ActiveBookingRetryPolicy.this));
                            }
                        });
                    }
                }).filter((Predicate) new Predicate() {
                    @Override
                    public boolean test(Object o) {
                        return matches((Response) o);
                    }

                    public final boolean matches(Response<List<ActiveBookingEntity>> response) {
                        return predicate.invoke(response).booleanValue();
                    }
                }).firstOrError();
            }
        };
    }

    private final BiFunction<Object, Integer, Integer> resetAfterMax() {
        return (BiFunction) new BiFunction() {
            @Override
            public Object apply(Object o, Object o1) {
                return resetIfExceeded(o, ((Number) o1).intValue());
            }

            // Restarts the attempt counter once it reaches the retry limit.
            public final int resetIfExceeded(Object obj, int i) {
                // With maxRetries 3, index 3 maps to 0 and index 2 stays 2.
                return i >= ActiveBookingRetryPolicy.access$getMaxRetries$p(ActiveBookingRetryPolicy.this) ? 0 : i;
            }
        };
    }

    private final Flowable<Long> createDelay(int i, Scheduler scheduler) {
        // The wait is 2^i seconds, so i = 2 gives 4 seconds; the cast truncates the double result
        // to a long.
        Flowable<Long> timer = Flowable.timer((long) Math.pow(2.0d, i), TimeUnit.SECONDS, scheduler);
        // Throws with the given message if the timer is null.
        Intrinsics.checkExpressionValueIsNotNull(timer, "Flowable.timer(\n        \u2026      scheduler\n        )");
        return timer;
    }
}
