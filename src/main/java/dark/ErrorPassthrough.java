/*
 * Error handler for the bank-list chain in BankRepositoryImpl: wraps the received throwable back
 * into Single.error, so onErrorResumeNext passes the error on unchanged.
 */
package dark;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class ErrorPassthrough<T, R> implements Function {
   public static final ErrorPassthrough INSTANCE = new ErrorPassthrough();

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
