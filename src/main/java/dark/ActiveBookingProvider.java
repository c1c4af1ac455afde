/*
 * Declares how an active booking is fetched as an RxJava Single of a NullableValue under a retry
 * policy, and supplies a helper that fills in omitted arguments before calling the two-argument
 * overload.
 */
package dark;

import java.util.LinkedHashMap;
import java.util.Map;
import io.reactivex.Single;

public interface ActiveBookingProvider {

    Single<NullableValue<Booking<?, ?>>> getActiveBooking(Map<String, String> params,
            RetryPolicy<NullableValue<Booking<?, ?>>> backoffStrategy);

    /**
     * Takes a separate backoff policy alongside the retry policy; the Defaults helper never calls
     * this overload.
     */
    Single<NullableValue<Booking<?, ?>>> getActiveBooking(Map<String, String> params,
            ActiveBookingRetryPolicy backoffStrategy,
            RetryPolicy<NullableValue<Booking<?, ?>>> retryStrategy);

    // Default-argument form of getActiveBooking: bit 1 fills params, bit 2 fills the retry policy.
    public static final class Defaults {
        public static Single getActiveBooking(ActiveBookingProvider provider, Map params, RetryPolicy retryPolicy, int flags, Object superCall) {
            // A non-null superCall is rejected, so the helper serves only plain calls.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getActiveBooking");
            } else {
                if ((flags & 1) != 0) {
                    params = (Map)(new LinkedHashMap());
                }

                if ((flags & 2) != 0) {
                    // Each call that omits the policy gets a fresh
                    // ActiveBookingLinearRetryStrategy.
                    retryPolicy = (RetryPolicy)(new ActiveBookingLinearRetryStrategy(null, 1, null));
                }

                return provider.getActiveBooking(params, retryPolicy);
            }
        }
    }
}
