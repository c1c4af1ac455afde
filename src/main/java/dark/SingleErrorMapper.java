/*
 * Single counterpart of PayByQRErrorMapper: used with onErrorResumeNext in
 * PaymentRequestRepositoryImpl.getPaymentRequest, it wraps any Throwable in PayByQRError and
 * returns a Single that fails with it.
 */
package dark;

import com.talrirel.paybyqr.error.PayByQRError;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class SingleErrorMapper<T, R> implements Function {
   public static final SingleErrorMapper INSTANCE = new SingleErrorMapper<>();

   @Override
   public Object apply(Object error) {
      return toErrorSingle((Throwable) error);
   }

   public final Single<PaymentRequestResponse> toErrorSingle(Throwable it) {
      return Single.error((Throwable)(new PayByQRError(it)));
   }
}
