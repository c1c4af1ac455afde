/*
 * RxJava Function that returns its input unchanged after casting it to HistoryResponse. Any other
 * input type throws ClassCastException.
 */
package dark;

import io.reactivex.functions.Function;

final class IdentityMapper<T, R> implements Function<T, R> {

   public static final IdentityMapper INSTANCE = new IdentityMapper<>();

   public final HistoryResponse identity(HistoryResponse response) {
      return response;
   }

   @Override
   public Object apply(Object value) {
      return this.identity((HistoryResponse) value);
   }
}
