/*
 * Error handler for feedback submission. Every failure becomes a failed Single with a
 * NetworkException created from the original error.
 */
package dark;

import com.obvaria.helpcenter.error.NetworkException;

import java.io.IOException;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

final class SubmitErrorMapper implements Function {
   public static final SubmitErrorMapper INSTANCE = new SubmitErrorMapper();

   @Override
   public Object apply(Object value) {
      return mapError((Throwable) value);
   }

   public final SingleSource mapError(Throwable error) {
      return !(error instanceof IOException) && !(error instanceof HttpException)
              ? (SingleSource)Single.error((Throwable)(new NetworkException(error)))
              : (SingleSource)Single.error((Throwable)(new NetworkException(error)));
   }
}
