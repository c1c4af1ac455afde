/*
 * Retry predicate for the badge detail request, run as a Kotlin one-argument function by
 * RetryPolicy.
 */
package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RetryOnNetworkErrorDetails extends Lambda implements Function1 {
  public static final RetryOnNetworkErrorDetails INSTANCE = new RetryOnNetworkErrorDetails();

  @Override
  public Object invoke(Object receiver) {
    return isRetryable((Throwable) receiver);
  }

  public final boolean isRetryable(
      Throwable receiver) {
    // True for HttpException or any IOException. Other errors, such as the NO CONTENT
    // IllegalStateException or a NullPointerException from unwrapping, are not retried.
    return (((receiver instanceof HttpException)
        || (receiver instanceof IOException)) || (receiver instanceof SocketTimeoutException));
  }

  RetryOnNetworkErrorDetails() {
    // The 1 passed here is the lambda's arity.
    super(1);
  }
}
