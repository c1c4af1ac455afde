/*
 * Error-mapping function for onErrorResumeNext in the OTP submission: any throwable is discarded
 * and replaced by a failed Single carrying a new OTPFailed, so the presenter sees one error type
 * for that stage.
 */
package dark;

import com.obvaria.driver.ulysses.hail.otp.HailOTPException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;

final class OtpFailedFunction<T, R> implements Function {
    public static final OtpFailedFunction INSTANCE = new OtpFailedFunction();

    OtpFailedFunction() {

    }

    @Override
    public Object apply(Object throwable) {
        return toOtpFailed((Throwable) throwable);
    }

    public final Single<Unit> toOtpFailed(Throwable it) {
        return Single.error(new HailOTPException.OTPFailed());
    }
}
