/*
 * Converts a referral response into a NullableValue holding its referral code, for use as an
 * RxJava map function.
 */
package dark;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

final class ReferralCodeMapper<T, R> implements Function<T, R> {
   public static final ReferralCodeMapper INSTANCE = new ReferralCodeMapper<>();

   @Override
   public Object apply(Object o) {
      return this.toReferralCode((Response)o);
   }

   public final NullableValue<String> toReferralCode(Response<ReferralResponse> response) {
      NullableValue.Factory companion = NullableValue.Companion;
      Object body = response.body();
      // A response without a body throws a NullPointerException here instead of producing an empty
      // value.
      if (body == null) {
         Intrinsics.throwNpe();
      }

      return companion.of(((ReferralResponse)body).getReferralCode());
   }
}
