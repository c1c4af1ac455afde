/*
 * Stateless RxJava Function, shared as INSTANCE, that turns a raw OTP response into a Single of
 * its data.
 */
package dark;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class LoginOtpResponseMapper implements Function {
   public static final LoginOtpResponseMapper INSTANCE = new LoginOtpResponseMapper();

   /**
    * Emits the body's data only when the status is 2xx and the body reports success. A 2xx with
    * success false, and any non-2xx, both become an HttpException built from the whole response. A
    * 2xx with no body throws a NullPointerException instead, and a null getData() is refused by
    * Single.just.
    */
   public final Single<LoginOtpData> mapOtpResponse(Response<LoginOtpResponse> response) {
      Single result;
      if(response.isSuccessful()) {
         Object body = response.body();
         if(body == null) {
            Intrinsics.throwNpe();
         }

         if(((LoginOtpResponse)body).getSuccess()) {
            Object sameBody = response.body();
            if(sameBody == null) {
               Intrinsics.throwNpe();
            }

            result = Single.just(((LoginOtpResponse)sameBody).getData());
         } else {
            result = Single.error((Throwable)(new HttpException(response)));
         }
      } else {
         result = Single.error((Throwable)(new HttpException(response)));
      }

      return result;
   }

   @Override
   public Object apply(Object response) {
      return this.mapOtpResponse((Response)response);
   }
}
