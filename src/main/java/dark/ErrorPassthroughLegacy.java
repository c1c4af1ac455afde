/*
 * Error handler for the legacy bank-list chain: returns Single.error with the same throwable,
 * leaving the failure as it was for subscribers.
 */
package dark;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class ErrorPassthroughLegacy<T, R> implements Function {
   public static final ErrorPassthroughLegacy INSTANCE = new ErrorPassthroughLegacy();

   @Override
   public Object apply(Object error) {
      return this.passthrough((Throwable)error);
   }

   /**
    * Typed as a Single of BankDetail lists so it fits the stream it resumes.
    */
   public final Single<List<BankDetail>> passthrough(Throwable it) {
      return Single.error(it);
   }
}
