/*
 * Builds the RxJava retry operator for referral responses with a count of 3, a delay of 2000 ms,
 * and ReferralRetryPredicate deciding which errors are retried.
 */
package dark;

import io.reactivex.SingleTransformer;
import java.util.concurrent.TimeUnit;
import retrofit2.Response;

public final class ReferralCodeRetryPolicy implements RetryPolicy<Response<ReferralResponse>> {
  @Override
  public SingleTransformer<Response<ReferralResponse>, Response<ReferralResponse>> toOperator() {
    return RetryPolicy.RetryDefaults.retry(RetryPolicy.DEFAULT, 3L,
        TimeUnit.SECONDS.toMillis(2L), null, ReferralRetryPredicate.INSTANCE, 4, null);
  }
}
