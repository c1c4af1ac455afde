/*
 * Stateless RxJava Function, shared as INSTANCE, that maps a raw token response to a Single of
 * ValidateOtpInfo.
 */
package dark;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class TokenResponseMapper implements Function {
   public static final TokenResponseMapper INSTANCE = new TokenResponseMapper();

   /**
    * Requires a 2xx response whose body has both tokens. A missing body or token throws a
    * NullPointerException instead of emitting an error value, and a non-2xx status becomes an
    * HttpException. The emitted result carries both tokens, with the challenge flag false and no
    * details.
    */
   public final Single<ValidateOtpInfo> mapTokenResponse(Response<ValidateOtpResponse> response) {
      Single result;
      if(response.isSuccessful()) {
         Object body = response.body();
         if(body == null) {
            Intrinsics.throwNpe();
         }

         String accessToken = ((ValidateOtpResponse)body).getAccessToken();
         if(accessToken == null) {
            Intrinsics.throwNpe();
         }

         body = response.body();
         if(body == null) {
            Intrinsics.throwNpe();
         }

         String refreshToken = ((ValidateOtpResponse)body).getRefreshToken();
         if(refreshToken == null) {
            Intrinsics.throwNpe();
         }

         result = Single.just(new ValidateOtpInfo(accessToken, refreshToken, false, null, 12, null));
      } else {
         result = Single.error((Throwable)(new HttpException(response)));
      }

      return result;
   }

   @Override
   public Object apply(Object response) {
      return this.mapTokenResponse((Response)response);
   }
}
