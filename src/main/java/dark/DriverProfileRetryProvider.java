/*
 * Supplies the Single transformer for profile responses from RetryPolicy.RetryDefaults.retry. It
 * passes the arguments 3 and 5000 ms (TimeUnit.SECONDS.toMillis(5)) and RetryOnTransientError as
 * the error predicate.
 */
package dark;

import io.reactivex.SingleTransformer;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;

public final class DriverProfileRetryProvider implements RetryPolicy<Response<DriverProfileResponse>> {
   @Override
   public SingleTransformer<Response<DriverProfileResponse>, Response<DriverProfileResponse>> toOperator() {
      return RetryPolicy.RetryDefaults.retry(RetryPolicy.DEFAULT, 3L, TimeUnit.SECONDS.toMillis(5L), null, (Function1)RetryOnTransientError.INSTANCE, 4, null);
   }
}
