/*
 * Tells a retry operator whether a failure is worth another attempt: HTTP error responses and I/O
 * failures are, and anything else is not.
 */
package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RetryableErrorPredicate extends Lambda implements Function1 {
  public static final RetryableErrorPredicate INSTANCE = new RetryableErrorPredicate();

  @Override
  public Object invoke(Object throwable) {
    return this.isRetryable((Throwable) throwable);
  }

  /**
   * SocketTimeoutException is itself an IOException, so the last test adds no new case. An
   * IllegalStateException, for example, gives false.
   */
  public final boolean isRetryable(Throwable throwable) {
    return throwable instanceof HttpException
        || throwable instanceof IOException
        || throwable instanceof SocketTimeoutException;
  }

  /**
   * Arity 1 matches the single argument of Function1.
   */
  RetryableErrorPredicate() {
    super(1);
  }
}
