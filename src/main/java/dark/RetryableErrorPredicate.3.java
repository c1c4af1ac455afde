package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Decides which errors the city fetch retries.
 */
final class RetryableErrorPredicate extends Lambda implements Function1 {
   public static final RetryableErrorPredicate INSTANCE = new RetryableErrorPredicate();

   @Override
   public Object invoke(Object error) {
      return this.isRetryable((Throwable)error);
   }

   public final boolean isRetryable(Throwable error) {
      boolean retryable;
      // SocketTimeoutException extends IOException, so the second check already covers it. Any
      // other throwable, including parse errors, is not retried.
      if(!(error instanceof HttpException) && !(error instanceof IOException) && !(error instanceof SocketTimeoutException)) {
         retryable = false;
      } else {
         retryable = true;
      }

      return retryable;
   }

   RetryableErrorPredicate() {
      // Arity 1: takes a single Throwable.
      super(1);
   }
}
