/*
 * Repeatedly polls a payment-history Single until the order whose id equals transactionId leaves
 * the in-progress status, waiting between polls with exponential delays. retryTransformer chains
 * three stages: repeatWhen resubscribes after each successful response, retryWhen resubscribes
 * after IOException or HttpException failures, and takeUntil stops once isPaymentSettled reports
 * true. Both repeat and retry delays come from createDelayFlowable, which adds each wait to
 * accumulatedDelay, so all waits of one instance together stay within maxDelaySeconds.
 */
package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;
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

public final class PaymentStatusRetrier {
    private final int maxRetries;
    private final int maxDelaySeconds;
    private final Scheduler scheduler;
    /**
     * Running total of seconds handed to timers; starts at 0, is only ever increased, and never
     * exceeds maxDelaySeconds because each delay is trimmed to the remaining budget.
     */
    private double accumulatedDelay;
    private final String transactionId;

    /**
     * Sets the limits: seven repeats per subscription, so up to eight polls, and a 60-second total
     * backoff budget for the whole life of the object.
     */
    public PaymentStatusRetrier(String transactionId, Scheduler scheduler) {
        this.transactionId = transactionId;
        this.scheduler = scheduler;
        this.maxRetries = 7;
        this.maxDelaySeconds = 60;
    }

    /**
     * Default-argument constructor: bit 2 of defaultsMask marks the scheduler as omitted, and
     * Schedulers.io() is used instead; the marker is not read.
     */
    public PaymentStatusRetrier(String transactionId, Scheduler scheduler, int defaultsMask, DefaultConstructorMarker marker) {
        this(transactionId, defaultScheduler(scheduler, defaultsMask));
    }

    // Falls back to the io scheduler when the scheduler argument was left out.
    private static Scheduler defaultScheduler(Scheduler scheduler, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            scheduler = Schedulers.io();
            Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        }

        return scheduler;
    }

    /**
     * Static forwarders that let the anonymous classes inside retryTransformer reach the private
     * members of this instance.
     */
    public static final Flowable<Long> createDelayFlowable(PaymentStatusRetrier retrier, int index, Scheduler scheduler) {
        return retrier.createDelayFlowable(index, scheduler);
    }

    public static final Scheduler getScheduler(PaymentStatusRetrier retrier) {
        return retrier.scheduler;
    }

    public static final int getMaxRetries(PaymentStatusRetrier retrier) {
        return retrier.maxRetries;
    }

    public static final BiFunction<Throwable, Integer, Integer> getThrowableRetryPredicate(PaymentStatusRetrier retrier) {
        return retrier.throwableRetryPredicate();
    }

    public static final boolean shouldNotRetry(PaymentStatusRetrier retrier, HistoryResponse response) {
        return retrier.isPaymentSettled(response);
    }

    public static final BiFunction<Object, Integer, Integer> getClampRetryCount(PaymentStatusRetrier retrier) {
        return retrier.clampRetryCount();
    }

    public static final boolean isRetryableError(PaymentStatusRetrier retrier, Throwable error) {
        return retrier.isRetryableError(error);
    }

    // Polls until the transaction is no longer in progress, retrying network failures with backoff.
    public final SingleTransformer<HistoryResponse, HistoryResponse> retryTransformer() {
        // Order matters: retryWhen wraps the repeating source and takeUntil comes after both, so a
        // settled response ends polling and lastOrError emits it; if all repeats finish unsettled,
        // lastOrError emits the last in-progress response.
        return (SingleTransformer)(new SingleTransformer<HistoryResponse, HistoryResponse>() {
            @Override
            public SingleSource<HistoryResponse> apply(Single<HistoryResponse> source) {
                // Each successful response sends one signal here; zipping with range(0,
                // maxRetries) numbers them 0 to 6, and once the range runs out the handler
                // completes, which ends repeating and completes upstream.
                return source.repeatWhen((Function)(new Function<Flowable<Object>, Publisher<? extends Long>>() {
                    @Override
                    public final Flowable<Long> apply(Flowable<Object> attempts) {
                        return attempts.zipWith((Publisher)Flowable.range(0, PaymentStatusRetrier.getMaxRetries(PaymentStatusRetrier.this)), (BiFunction)PaymentStatusRetrier.getClampRetryCount(PaymentStatusRetrier.this)).flatMap((Function)(new Function<Integer, Publisher<? extends Long>>() {
                            @Override
                            public final Flowable<Long> apply(Integer index) {
                                return PaymentStatusRetrier.createDelayFlowable(PaymentStatusRetrier.this, index, PaymentStatusRetrier.getScheduler(PaymentStatusRetrier.this));
                            }
                        }));
                    }
                })).retryWhen((Function)(new Function<Flowable<Throwable>, Publisher<? extends Long>>() {
                    @Override
                    public final Flowable<Long> apply(Flowable<Throwable> errors) {
                        // A non-retryable error is rethrown inside the zip function and fails the
                        // Single with that error, as is any error after seven retries. Each
                        // retry resubscribes the whole repeating source, so the
                        // repeat count starts over.
                        return errors.zipWith((Publisher)Flowable.range(0, PaymentStatusRetrier.getMaxRetries(PaymentStatusRetrier.this) + 1), (BiFunction)PaymentStatusRetrier.getThrowableRetryPredicate(PaymentStatusRetrier.this)).flatMap((Function)(new Function<Integer, Publisher<? extends Long>>() {
                            @Override
                            public final Flowable<Long> apply(Integer index) {
                                return PaymentStatusRetrier.createDelayFlowable(PaymentStatusRetrier.this, index, PaymentStatusRetrier.getScheduler(PaymentStatusRetrier.this));
                            }
                        }));
                    }
                })).takeUntil((Predicate) (new PredicateAdapter((Function1) new ShouldNotRetryFunction(PaymentStatusRetrier.this)))).lastOrError();
            }
        });
    }

    /**
     * Checks the first order whose id equals transactionId and treats any status other than
     * IN_PROGRESS as settled; a response without that order throws NoSuchElementException.
     */
    private final boolean isPaymentSettled(HistoryResponse response) {
        for (Order order : response.getData().getOrders()) {
            if (Intrinsics.areEqual(order.getOrderId(), this.transactionId)) {
                String status = order != null ? order.getStatus() : null;
                return !Intrinsics.areEqual(status, MessageStatus.IN_PROGRESS.toString());
            }
        }

        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Zip function for the repeat stage: passes the index through, mapping any index at or above
     * maxRetries to 0.
     */
    private final BiFunction<Object, Integer, Integer> clampRetryCount() {
        return (BiFunction)(new BiFunction() {
            public final int clamp(Object x, int i) {
                return (i >= PaymentStatusRetrier.getMaxRetries(PaymentStatusRetrier.this) ? 0 : i);
            }

            @Override
            public Object apply(Object x, Object i) {
                return this.clamp(x, ((Number)i).intValue());
            }
        });
    }

    /**
     * Zip function for the retry stage: keeps the index only for a retryable error below
     * maxRetries, so the eighth error (index 7) is rethrown as the original throwable rather than
     * a wrapper.
     */
    private final BiFunction<Throwable, Integer, Integer> throwableRetryPredicate() {
        return (BiFunction)(new BiFunction() {
            public final Integer retryOrRethrow(Throwable x, int i) {
                if (PaymentStatusRetrier.isRetryableError(PaymentStatusRetrier.this, x) && i < PaymentStatusRetrier.getMaxRetries(PaymentStatusRetrier.this)) {
                    return i;
                } else {
                    throw PaymentStatusRetrier.<RuntimeException>sneakyThrow(x);
                }
            }

            @Override
            public Object apply(Object x, Object i) {
                return this.retryOrRethrow((Throwable)x, ((Number)i).intValue());
            }
        });
    }

    private final boolean isRetryableError(Throwable error) {
        return error instanceof SocketTimeoutException || error instanceof IOException || error instanceof HttpException;
    }

    // Exponential backoff, capped so that the total waiting time stays within maxDelaySeconds.
    private final Flowable<Long> createDelayFlowable(int index, Scheduler scheduler) {
        long time = (long)Math.pow(2.0D, (double)index);
        double currentDelay = this.accumulatedDelay;
        // Example: indices 0 to 4 wait 1, 2, 4, 8 and 16 seconds, 31 in total; index 5 would need
        // 32 and pass 60, so it waits 29, and each later delay gets 0.
        Boolean exceedsMax = currentDelay + (double)time > (double)this.maxDelaySeconds;
        Long clampedTime = exceedsMax ? (long)((double)this.maxDelaySeconds - currentDelay) : time;
        Number delay = clampedTime;
        // The budget is charged when the delay is created, not when the timer fires.
        this.accumulatedDelay += (double)delay.longValue();
        Flowable<Long> timer = Flowable.timer(delay.longValue(), TimeUnit.SECONDS, scheduler);
        Intrinsics.checkExpressionValueIsNotNull(timer, "Flowable.timer(time,\n   …      scheduler\n        )");
        return timer;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked after erasure, so a checked exception passes
        // through without a throws clause at the call site.
        throw (T) thrown;
    }

}
