/*
 * Supplies a retry transformer for Completable pings. Only network-type failures are retried, and
 * only while the driver status is not AVAILABLE. The predicate reads the status again at each
 * failure, so a status change during retries takes effect at the next error. The transformer
 * itself comes from the default retry helper.
 */
package dark;

import io.reactivex.CompletableTransformer;

import com.obvaria.driver.ulysses.driver.DriverStatus;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RetryOnNetworkError implements CompletableRetryPolicy {
    private final DriverStatusSource driverStatusProvider;

    public RetryOnNetworkError(DriverStatusSource driverStatusProvider) {
        this.driverStatusProvider = driverStatusProvider;
    }

    public final DriverStatusSource getDriverStatusProvider() {
        return this.driverStatusProvider;
    }

    @Override
    public CompletableTransformer toTransformer() {
        final class RetryPredicate extends Lambda implements Function1 {
            RetryPredicate() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                return Boolean.valueOf(shouldRetry((Throwable) o));
            }

            /**
             * Returns false at once for an available driver, whatever the error.
             */
            public final boolean shouldRetry(Throwable error) {
                RetryOnNetworkError outer = RetryOnNetworkError.this;
                boolean available = outer.getDriverStatusProvider().getDriverStatus() == DriverStatus.AVAILABLE;
                // HttpException covers error responses from Retrofit and IOException covers
                // transport failures; any other error type ends the retries.
                return !available && (error instanceof HttpException
                        || error instanceof IOException
                        || error instanceof SocketTimeoutException);
            }
        }

        // Passes 3 and one second in milliseconds to the shared default transformer, with
        // RetryPredicate deciding for each error.
        return CompletableRetryPolicy.RetryProviderDefaults.toTransformer$default(
                CompletableRetryPolicy.DEFAULT,
                3,
                TimeUnit.SECONDS.toMillis(1L),
                null,
                (Function1) new RetryPredicate(),
                4,
                null);
    }
}
