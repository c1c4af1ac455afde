/*
 * Decides which weekly summary request failures WeeklyIncomeSummaryRetryPolicy retries, using the
 * same rule as IncomeSummaryRetryFilter.
 */
package dark;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class WeeklyIncomeSummaryRetryFilter extends Lambda implements Function1 {
   public static final WeeklyIncomeSummaryRetryFilter INSTANCE = new WeeklyIncomeSummaryRetryFilter();

   @Override
   public Object invoke(Object o) {
      // Casts its argument to Throwable, so any other argument fails with ClassCastException.
      return shouldRetry((Throwable) o);
   }

   // Retry on I/O failures and on HTTP errors other than 404
   public final boolean shouldRetry(Throwable it) {
      boolean retry;
      // For example, an HTTP 503 or a SocketTimeoutException (an IOException) is retried; an HTTP
      // 404 or an IllegalArgumentException is not.
      if (it instanceof HttpException && ((HttpException)it).code() != 404 || it instanceof IOException || it instanceof SocketTimeoutException) {
         retry = true;
      } else {
         retry = false;
      }

      return retry;
   }

   WeeklyIncomeSummaryRetryFilter() {
      super(1);
   }
}
