/*
 * RxJava function for onErrorResumeNext on a Completable: it wraps any upstream Throwable in
 * PayByQRError and returns a Completable that fails with it, so subscribers see only that error
 * type.
 */
package dark;

import com.talrirel.paybyqr.error.PayByQRError;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

final class PayByQRErrorMapper<T, R> implements Function {
   public static final PayByQRErrorMapper INSTANCE = new PayByQRErrorMapper<>();

   @Override
   public Object apply(Object error) {
      return toErrorSingle((Throwable) error);
   }

   public final Completable toErrorSingle(Throwable it) {
      return Completable.error((Throwable)(new PayByQRError(it)));
   }
}
