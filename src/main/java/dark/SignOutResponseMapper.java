package dark;

import retrofit2.HttpException;

/**
 * Turns a body-less sign-out reply into a completion on 2xx and into an HttpException error
 * otherwise.
 */
final class SignOutResponseMapper implements Function {
   public static final SignOutResponseMapper INSTANCE = new SignOutResponseMapper();

   public final CompletableSource mapSignOutResponse(HttpResponse<Void> response) {
      CompletableSource result;
      if(response.isSuccessful()) {
         result = (CompletableSource)Completable2.complete();
      } else {
         result = (CompletableSource)Completable2.error((Throwable)(new HttpException(response)));
      }

      return result;
   }

   @Override
   public Object apply(Object response) {
      return this.mapSignOutResponse((HttpResponse)response);
   }
}
