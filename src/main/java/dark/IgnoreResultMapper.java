/*
 * Maps any NullableValue of a booking, empty or not, to Unit, so a chain keeps only the fact that
 * the step succeeded.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;

final class IgnoreResultMapper<T, R> implements Function {
   public static final IgnoreResultMapper INSTANCE = new IgnoreResultMapper();

   public final Single<Unit> ignoreResult(NullableValue<Booking<?, ?>> it) {
      return Single.just(Unit.INSTANCE);
   }

   @Override
   public Object apply(Object value) {
      return this.ignoreResult((NullableValue)value);
   }
}
