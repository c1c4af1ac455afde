/*
 * Retry operator for weekly summary responses, built like IncomeSummaryRetryPolicy from
 * RetryPolicy's defaults with 3, 2000 milliseconds and WeeklyIncomeSummaryRetryFilter; the 4 marks
 * the null third argument to take its default.
 */
package dark;

import java.util.concurrent.TimeUnit;
import io.reactivex.SingleTransformer;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;

public final class WeeklyIncomeSummaryRetryPolicy implements RetryPolicy<Response<IncomeSummaryWeeklyResponse>> {
   @Override
   public SingleTransformer<Response<IncomeSummaryWeeklyResponse>, Response<IncomeSummaryWeeklyResponse>> toOperator() {
      return RetryPolicy.RetryDefaults.create(RetryPolicy.Companion, 3L, TimeUnit.SECONDS.toMillis(2L), null, (Function1) WeeklyIncomeSummaryRetryFilter.INSTANCE, 4, null);
   }
}
