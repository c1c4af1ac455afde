/*
 * Error-mapping function for RxJava onErrorResumeNext: whatever throwable arrives is dropped and
 * replaced by a failed Single carrying a new ABSFailed, so callers see one fixed error type.
 */
package dark;

import com.obvaria.driver.ulysses.hail.otp.HailOTPException;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class AbsFailedFunction<T, R> implements Function {
    public static final AbsFailedFunction INSTANCE = new AbsFailedFunction();

    AbsFailedFunction() {
    }

    @Override
    public Object apply(Object throwable) {
        return toAbsFailed((Throwable) throwable);
    }

    public final Single<NullableValue<Booking<?, ?>>> toAbsFailed(Throwable it) {
        return Single.error(new HailOTPException.ABSFailed());
    }

}
