/*
 * Adapts the inquiry repository's raw transaction data into TransactionCode values for display.
 * Each result passes through createTransactionCode, which turns the expiry timestamp into seconds
 * remaining, formats the maximum amount and passes the reference id through unchanged.
 */
package dark;

import java.util.concurrent.TimeUnit;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentCodeRepositoryImpl implements PaymentCodeRepository {
  private final CurrencyFormatter2 currencyUtils;

  private final DateUtils dateTimeUtils;

  private final InquiryRepository repository;

  public PaymentCodeRepositoryImpl(InquiryRepository repository, DateUtils dateTimeUtils,
      CurrencyFormatter2 currencyUtils) {
    this.repository = repository;
    this.dateTimeUtils = dateTimeUtils;
    this.currencyUtils = currencyUtils;
  }

  /**
   * Static bridge used by the anonymous mapper to reach the private createTransactionCode.
   */
  public static final TransactionCode mapTransaction(PaymentCodeRepositoryImpl repository,
      TransactionData it) {
    return repository.createTransactionCode(it);
  }

  /**
   * Lazy mapping: nothing is requested until subscription, and errors from inquire pass through
   * unmapped.
   */
  @Override public Single<TransactionCode> getPaymentCode(String pin) {
    Single single = this.repository.inquire(pin).map((Function)(new Function() {
      public Object apply(Object value) {
        return transform((TransactionData)value);
      }

      public final TransactionCode transform(TransactionData it) {
        return PaymentCodeRepositoryImpl.mapTransaction(PaymentCodeRepositoryImpl.this, it);
      }
    }));
    Intrinsics.checkExpressionValueIsNotNull(single, "repository.fetchPaymentT…eateTransactionCode(it) }");
    return single;
  }

  private final TransactionCode createTransactionCode(TransactionData data) {
    // Argument order is seconds until expiry, formatted amount, reference id.
    return new TransactionCode(parseTimestampSeconds(data.getExpiryTime()), this.currencyUtils.formatAmount(data.getMaxAuthorisedAmount()), data.getReferenceId());
  }

  /**
   * Returns seconds from now until the timestamp, truncated toward zero: an expiry 90,500 ms ahead
   * gives 90, and one 1,500 ms past gives -1, so expired codes produce zero or negative values.
   */
  private final long parseTimestampSeconds(String timestamp) {
    // The pattern quotes Z as a literal character; how the zone is applied is left to
    // DateUtils.parseDate.
    long timestampMillis = this.dateTimeUtils.parseDate(timestamp, "yyyy-MM-dd'T'HH:mm:ss'Z'");
    long currentTimeMillis = this.dateTimeUtils.now();
    return TimeUnit.MILLISECONDS.toSeconds(timestampMillis - currentTimeMillis);
  }
}
