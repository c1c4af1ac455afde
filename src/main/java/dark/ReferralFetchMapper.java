package dark;

import retrofit2.HttpException;

final class ReferralFetchMapper<T, R> implements Function {
   public static final ReferralFetchMapper INSTANCE = new ReferralFetchMapper<>();

   @Override
   public Object apply(Object o) {
      return this.checkSuccessful((HttpResponse)o);
   }

   /**
    * A non-2xx response becomes an HttpException so subscribers see an error. Successful responses
    * pass through unchanged.
    */
   public final Single<HttpResponse<ReferralResponse>> checkSuccessful(HttpResponse<ReferralResponse> it) {
      return it.isSuccessful() ? Single.just(it) : Single.error((Throwable)(new HttpException(it)));
   }
}
