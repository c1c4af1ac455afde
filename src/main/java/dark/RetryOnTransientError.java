/*
 * Shared predicate deciding whether a failure is retried: an HTTP error with any status code
 * except 404, or any IOException, counts as transient.
 */
package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class RetryOnTransientError extends Lambda<Boolean> implements Function1<Throwable, Boolean> {
  public static final RetryOnTransientError INSTANCE;

  @Override
  public Boolean invoke(Throwable error) {
    return isTransient(error);
  }

  public final boolean isTransient(Throwable error) {
      boolean retryable;
      if (error instanceof HttpException) {
         // For example, a 500 or 401 HttpException returns true here, while a 404 falls through to
         // the type checks below.
         if (((HttpException)error).code() != 404) {
            retryable = true;
            return retryable || error instanceof IOException || error instanceof SocketTimeoutException;
         }
      }

      retryable = false;
      // SocketTimeoutException is itself an IOException, so any timeout returns true through
      // either test.
      return retryable || error instanceof IOException || error instanceof SocketTimeoutException;
   }

   RetryOnTransientError() {
      // Arity 1 for Kotlin's Lambda base class, matching the single-argument Function1.
      super(1);
   }

   static {
      RetryOnTransientError instance = new RetryOnTransientError();
      INSTANCE = instance;
   }
}
