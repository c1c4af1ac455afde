/*
 * PinRepositoryImpl uses this as the reset-PIN error handler. It produces the PinError that
 * PinPresenter later checks for rate-limit and OTP cases. apply casts its input to Throwable and
 * delegates to mapError.
 */
package dark;

import com.talrirel.pin.error.PinError;

import retrofit2.HttpException;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

final class ResetPinErrorMapper<T, R> implements Function {

   public static final ResetPinErrorMapper INSTANCE = new ResetPinErrorMapper<>();


   @Override
   public Object apply(Object o) {
      return this.mapError((Throwable)o);
   }

   // HTTP failures are wrapped in a PinError, anything else is passed on unchanged.
   public final CompletableSource mapError(Throwable e) {
      return e instanceof HttpException ? (CompletableSource)Completable.error((Throwable)new PinError(e)) : (CompletableSource)Completable.error(e);
   }
}
