/*
 * Builds an RxJava Completable transformer that retries failed calls through
 * CompletableRetryPolicy.DEFAULT, using the stored scheduler for the delay and consulting
 * RetryCondition to decide, per error, whether another attempt is allowed. Resources is kept only
 * so NetworkError can read a status code from the error.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.network.NetworkError;

import java.util.concurrent.TimeUnit;
import io.reactivex.CompletableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

/**
 * CompletableRetryPolicy that retries failed calls, except those with HTTP status 422.
 */
public final class RetryOnNetworkErrorStrategy implements CompletableRetryPolicy {
    private final Resources resources;
    private final Scheduler scheduler;

    public RetryOnNetworkErrorStrategy(Resources resources, Scheduler scheduler) {
        this.resources = resources;
        this.scheduler = scheduler;
    }

    @Override
    public CompletableTransformer toTransformer() {
        // Retries every error except HTTP 422.
        final class RetryCondition extends Lambda implements Function1 {
            @Override
            public Object invoke(Object error) {
                // Casts the untyped Function1 argument to Throwable before checking it.
                return this.isRetryable((Throwable) error);
            }

            public final boolean isRetryable(Throwable error) {
                // The error is wrapped in NetworkError to read its status code; any status other
                // than 422 counts as retryable.
                return (new NetworkError(error, RetryOnNetworkErrorStrategy.this.resources)).getStatusCode() != 422;
            }

            RetryCondition() {
                // Declares an arity of one for the Kotlin Lambda base.
                super(1);
            }
        }
        // Passes 3 and 1000 ms to CompletableRetryPolicy.DEFAULT.toTransformer with the scheduler.
        return CompletableRetryPolicy.DEFAULT.toTransformer(3, TimeUnit.SECONDS.toMillis(1L), this.scheduler, (Function1) new RetryCondition());
    }

    // Uses the computation scheduler when bit 2 of the mask is set.
    public RetryOnNetworkErrorStrategy(Resources resources, Scheduler scheduler, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 ignores the passed scheduler, while mask 0 keeps it.
        this(resources, (mask & 2) != 0 ? Schedulers.computation() : scheduler);
    }
}
