/*
 * Retry predicate passed to RetryPolicy for the cash preference fetch; invoke casts its argument
 * to Throwable and returns whether it is retryable.
 */
package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IsRetryableError extends Lambda implements Function1 {
   public static final IsRetryableError INSTANCE = new IsRetryableError();

   @Override
   public Object invoke(Object error) {
      return this.isRetryable((Throwable) error);
   }

   /**
    * HTTP error responses and any IOException, which includes socket timeouts, count as retryable;
    * other errors do not.
    */
   public final boolean isRetryable(Throwable error) {
      return error instanceof HttpException || error instanceof IOException || error instanceof SocketTimeoutException;
   }

   IsRetryableError() {
      super(1);
   }
}
