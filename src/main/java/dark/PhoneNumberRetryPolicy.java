package dark;

/**
 * Hands the two delays and RetryableErrorPredicate to the shared retry operator for phone-number
 * fetches.
 */
public final class PhoneNumberRetryPolicy implements RetryPolicy<cJv<PhoneNumberDetails>> {

  private final long initialDelayMillis;
  private final long maxDelayMillis;

  public PhoneNumberRetryPolicy(long initialDelayMillis, long maxDelayMillis) {
    this.initialDelayMillis = initialDelayMillis;
    this.maxDelayMillis = maxDelayMillis;
  }

  @Override
  public crd<cJv<PhoneNumberDetails>, cJv<PhoneNumberDetails>> toOperator() {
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
