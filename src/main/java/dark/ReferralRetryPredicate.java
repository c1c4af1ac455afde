/*
 * Decides whether a failed referral request should be retried; its singleton INSTANCE is handed to
 * the retry policy.
 */
package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ReferralRetryPredicate
    extends Lambda implements Function1 {
  public static final ReferralRetryPredicate INSTANCE = new ReferralRetryPredicate();

  @Override
  public Object invoke(Object obj) {
    // Bridge for the erased Function1 signature; it casts the argument and boxes the boolean
    // result.
    return invoke((Throwable) obj);
  }

  // Retries on HTTP errors other than 404 and on network failures.
  public final boolean invoke(Throwable th) {
    // Example: an HttpException with code 500 gives true, one with code 404 gives false, and an
    // IllegalStateException gives false.
    return th instanceof HttpException && ((HttpException) th).code() != 404
        || th instanceof IOException || (th instanceof SocketTimeoutException);
  }

  ReferralRetryPredicate() {
    super(1);
  }
}
