package dark;

import java.util.concurrent.TimeUnit;

public final class ReferralCodeRetryPolicy implements RetryPolicy<HttpResponse<ReferralResponse>> {
  @Override
  public StreamTransformer<HttpResponse<ReferralResponse>, HttpResponse<ReferralResponse>> toOperator() {
    // Only errors that ReferralRetryPredicate accepts are retried. The values 3 and 2000 ms are
    // passed as the retry count and spacing.
    return RetryPolicy.RetryDefaults.retry(RetryPolicy.DEFAULT, 3L,
        TimeUnit.SECONDS.toMillis(2L), null, ReferralRetryPredicate.INSTANCE, 4, null);
  }
}
