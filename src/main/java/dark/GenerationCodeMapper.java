/*
 * Turns a Retrofit response into a Single of its OtpValidationEnvelope body, or into an
 * HttpException error when the status is not successful.
 */
package dark;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class GenerationCodeMapper<T, R> implements Function {
   public static final GenerationCodeMapper INSTANCE = new GenerationCodeMapper();

   public final Single<OtpValidationEnvelope> mapResponse(Response<OtpValidationEnvelope> it) {
      Single result;
      if (it.isSuccessful()) {
         Object body = it.body();
         // A successful response with no body throws NullPointerException, which flatMap delivers
         // downstream as an error.
         if (body == null) {
            Intrinsics.throwNpe();
         }

         result = Single.just(body);
      } else {
         result = Single.error((Throwable)(new HttpException(it)));
      }

      return result;
   }

   @Override
   public Object apply(Object response) {
      return this.mapResponse((Response)response);
   }
}
