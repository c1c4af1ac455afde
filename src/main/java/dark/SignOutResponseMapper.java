/*
 * Stateless RxJava Function, shared as INSTANCE, that turns a body-less Response into a
 * Completable: any 2xx status completes, and every other status errors with an HttpException
 * carrying the response.
 */
package dark;

import retrofit2.HttpException;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class SignOutResponseMapper implements Function {
   public static final SignOutResponseMapper INSTANCE = new SignOutResponseMapper();

   public final CompletableSource mapSignOutResponse(Response<Void> response) {
      CompletableSource result;
      if(response.isSuccessful()) {
         result = (CompletableSource)Completable.complete();
      } else {
         result = (CompletableSource)Completable.error((Throwable)(new HttpException(response)));
      }

      return result;
   }

   @Override
   public Object apply(Object response) {
      return this.mapSignOutResponse((Response)response);
   }
}
