/*
 * Turns a Retrofit response into a Single that emits it when its status is 2xx and otherwise fails
 * with an HttpException wrapping it.
 */
package dark;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class ReferralFetchMapper<T, R> implements Function {
   public static final ReferralFetchMapper INSTANCE = new ReferralFetchMapper<>();

   @Override
   public Object apply(Object o) {
      return this.checkSuccessful((Response)o);
   }

   public final Single<Response<ReferralResponse>> checkSuccessful(Response<ReferralResponse> it) {
      // Example: a 404 response becomes Single.error of an HttpException whose code() is 404.
      return it.isSuccessful() ? Single.just(it) : Single.error((Throwable)(new HttpException(it)));
   }
}
