package dark;

import com.talrirel.paybyqr.error.PayByQRError;
import io.reactivex.Completable;
import io.reactivex.functions.Function;

/**
 * Stateless. The shared INSTANCE turns any throwable into a Completable carrying a PayByQRError
 * that wraps it.
 */
final class CompletableErrorMapper<T, R> implements Function {
   public static final CompletableErrorMapper INSTANCE = new CompletableErrorMapper<>();

   @Override
   public Object apply(Object error) {
      return toErrorSingle((Throwable) error);
   }

   public final Completable toErrorSingle(Throwable it) {
      return Completable.ı((Throwable)(new PayByQRError(it)));
   }
}
