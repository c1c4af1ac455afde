/*
 * Wraps a booking Single so that failures of two known kinds are retried after a delay, while any
 * other failure ends the stream at once. toOperator builds a transformer whose applyRetry reads
 * the retry limit from remote config, creates two failure counters and hooks retryWhen onto the
 * validated upstream. Each error is paired with the next index from a bounded range and checked
 * against the counters in checkRetry. It is then either rethrown, which ends the retries, or
 * turned into a timer on the stored scheduler whose firing resubscribes upstream.
 */
package dark;

import com.obvaria.driver.network.NetworkError;
import com.obvaria.driver.ulysses.booking.exception.BookingFetchException;

import java.util.concurrent.TimeUnit;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;
import org.reactivestreams.Publisher;

public final class AbsBookingRetryPolicy implements RetryPolicy<NullableValue<Booking<?, ?>>> {
    private final ConversationViewModel remoteConfig;
    private final Scheduler scheduler;

    /**
     * The scheduler is used only for the backoff timers, and the remote config only for the retry
     * limit.
     */
    public AbsBookingRetryPolicy(ConversationViewModel remoteConfig, Scheduler scheduler) {
        this.remoteConfig = remoteConfig;
        this.scheduler = scheduler;
    }

    /**
     * Read by the anonymous transformer classes to reach the policy's scheduler.
     */
    public static final Scheduler getScheduler(AbsBookingRetryPolicy policy) {
        return policy.scheduler;
    }

    /**
     * Read by the anonymous transformer classes to reach the policy's remote config.
     */
    public static final ConversationViewModel getRemoteConfig(AbsBookingRetryPolicy policy) {
        return policy.remoteConfig;
    }

    /**
     * When bit 2 of i is set, the caller omitted the scheduler and the computation scheduler is
     * used; otherwise the passed scheduler is kept as given.
     */
    public AbsBookingRetryPolicy(ConversationViewModel conversationViewModel, Scheduler scheduler, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(conversationViewModel, (i & 2) != 0 ? Schedulers.computation() : scheduler);
    }

    @Override
    public SingleTransformer<NullableValue<Booking<?, ?>>, NullableValue<Booking<?, ?>>> toOperator() {
        return (SingleTransformer) new SingleTransformer<NullableValue<Booking<?, ?>>, NullableValue<Booking<?, ?>>>() {
            @Override
            public SingleSource apply(Single upstream) {
                return (SingleSource) applyRetry(upstream);
            }

            public final Single<NullableValue<Booking<?, ?>>> applyRetry(Single<NullableValue<Booking<?, ?>>> upstream) {
                // The limit is read each time the transformer is applied, with 3 passed as the
                // fallback for the key.
                final int retryCount = AbsBookingRetryPolicy.getRemoteConfig(AbsBookingRetryPolicy.this).getInt("abs_booking_flow_retry_count", 3);
                // Both counters are made once per application and are never reset between
                // resubscriptions, so the limit bounds the total failures of each kind across all
                // retries.
                final Ref.IntRef fetchFailureCount = new Ref.IntRef();
                fetchFailureCount.element = 0;
                final Ref.IntRef networkFailureCount = new Ref.IntRef();
                networkFailureCount.element = 0;
                // flatMap sits before retryWhen, so errors raised while validating a result are
                // retried the same way as upstream errors.
                return upstream.flatMap((Function) BookingResultValidator.INSTANCE).retryWhen((Function) new Function() {
                    @Override
                    public Object apply(Object o) {
                        return handleErrors((Flowable) o);
                    }

                    public final Flowable<Long> handleErrors(Flowable<Throwable> errors) {
                        // The range holds 2 * retryCount indices, one more than the most retries
                        // the per-kind counters allow across both error kinds (2 * retryCount - 1).
                        // The counters therefore always end retrying with the real error before
                        // the range runs out. The count is non-negative only when retryCount is
                        // at least 0.
                        return errors.zipWith((Publisher) Flowable.range(0, retryCount * 2), (BiFunction) new BiFunction() {
                            @Override
                            public Object apply(Object o, Object o1) {
                                return checkRetry((Throwable) o, ((Number) o1).intValue());
                            }

                            public final int checkRetry(Throwable error, int attempt) {
                                try {
                                    // A retry is allowed only while both counters are below the
                                    // limit; once either reaches it, the next error of any kind is
                                    // rethrown. With a limit of 3, three BookingFetchException
                                    // errors raise fetchFailureCount to 3, and a fourth error,
                                    // even a NetworkError, ends the stream.
                                    int fetchFailures = fetchFailureCount.element;
                                    int limit = retryCount;
                                    if (fetchFailures < limit) {
                                        if (networkFailureCount.element < limit) {
                                            if (error instanceof BookingFetchException) {
                                                fetchFailureCount.element++;
                                            } else if (error instanceof NetworkError) {
                                                networkFailureCount.element++;
                                            } else {
                                                // Errors of any other type are never retried, even
                                                // on the first failure.
                                                throw error;
                                            }
                                            // The range index, not a counter, is returned and
                                            // drives the delay, so it grows with every retry
                                            // whatever the error kind.
                                            return attempt;
                                        }
                                    }
                                    // Throwing makes the handler Flowable fail, and retryWhen then
                                    // passes that error downstream as the Single's final error.
                                    throw error;
                                } catch (Throwable undeclared) {
                                    // Checked throwables escape through sneakyThrow unwrapped, so
                                    // downstream sees the original error type.
                                    throw sneakyThrow(undeclared);
                                }
                            }

                            // Rethrows the throwable unchanged without declaring it.
                            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        }).flatMap((Function) new Function() {
                            @Override
                            public Object apply(Object o) {
                                return createTimer(((Number) o).intValue());
                            }

                            // Backoff cycles through 1, 2 and 4 seconds.
                            public final Flowable createTimer(int attempt) {
                                // Attempt 0 waits 1 second, attempt 2 waits 4 seconds, and attempt
                                // 3 wraps back to 1 second; the timer runs on the policy's
                                // scheduler.
                                return Flowable.timer((long) Math.pow(2.0d, attempt % 3), TimeUnit.SECONDS, AbsBookingRetryPolicy.getScheduler(AbsBookingRetryPolicy.this));
                            }
                        });
                    }
                });
            }
        };
    }
}
