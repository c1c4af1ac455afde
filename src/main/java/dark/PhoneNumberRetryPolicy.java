/*
 * Builds a retry operator for phone number responses from two delay bounds, retrying only errors
 * that RetryableErrorPredicate accepts.
 */
package dark;

import io.reactivex.SingleTransformer;
import retrofit2.Response;

public final class PhoneNumberRetryPolicy implements RetryPolicy<Response<PhoneNumberDetails>> {

  private final long initialDelayMillis;
  private final long maxDelayMillis;

  public PhoneNumberRetryPolicy(long initialDelayMillis, long maxDelayMillis) {
    this.initialDelayMillis = initialDelayMillis;
    this.maxDelayMillis = maxDelayMillis;
  }

  /**
   * Each call builds a new operator from RetryPolicy.DEFAULT and the two stored delays.
   */
  @Override
  public SingleTransformer<Response<PhoneNumberDetails>, Response<PhoneNumberDetails>> toOperator() {
    // the mask 4 leaves the null argument at its default
    return RetryPolicy.RetryDefaults.retryOperator(
        RetryPolicy.DEFAULT,
        initialDelayMillis,
        maxDelayMillis,
        null,
        RetryableErrorPredicate.INSTANCE,
        4,
        null);
  }
}
