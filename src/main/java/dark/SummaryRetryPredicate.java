/*
 * Retry predicate for the badge summary request, with the same checks as the detail predicate.
 */
package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SummaryRetryPredicate extends Lambda implements Function1 {
  public static final SummaryRetryPredicate INSTANCE = new SummaryRetryPredicate();

  @Override
  public Object invoke(Object receiver) {
    return isRetryable((Throwable) receiver);
  }

  public final boolean isRetryable(
      Throwable receiver) {
    // Errors other than HttpException or IOException fail at once without a retry, including a
    // NullPointerException from a missing body.
    return (((receiver instanceof HttpException)
        || (receiver instanceof IOException)) || (receiver instanceof SocketTimeoutException));
  }

  SummaryRetryPredicate() {
    // Declares arity 1, matching Function1.
    super(1);
  }
}
