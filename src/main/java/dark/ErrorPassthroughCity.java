/*
 * Error handler for the city fetch chain: onErrorResumeNext receives a Single.error of the same
 * throwable, so the error reaches subscribers unchanged.
 */
package dark;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class ErrorPassthroughCity<T, R> implements Function {
   public static final ErrorPassthroughCity INSTANCE = new ErrorPassthroughCity();

   @Override
   public Object apply(Object error) {
      return this.passthrough((Throwable)error);
   }

   /**
    * Typed as a Single of CityDetail lists so it fits the stream it resumes.
    */
   public final Single<List<CityDetail>> passthrough(Throwable it) {
      return Single.error(it);
   }
}
