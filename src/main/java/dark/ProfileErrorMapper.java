/*
 * Error handler for the profile call. It re-emits the same Throwable as a failed Single, so
 * profile errors reach callers without PinError wrapping.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class ProfileErrorMapper<T, R> implements Function {

   public static final ProfileErrorMapper INSTANCE = new ProfileErrorMapper<>();


   @Override
   public Object apply(Object o) {
      return this.toProfileResult((Throwable)o);
   }

   public final Single<CheckPinSetResponse> toProfileResult(Throwable e) {
      return Single.error(e);
   }
}
