/*
 * Gate used in the OTP flow's flatMap: a HailInformation whose managed queue is enabled passes
 * through unchanged, while a disabled one turns the chain into an MQCheckFailed error.
 */
package dark;

import com.obvaria.driver.ulysses.hail.otp.HailOTPException;

import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class MqCheckFunction<T, R> implements Function {
    public static final MqCheckFunction INSTANCE = new MqCheckFunction();

    MqCheckFunction() {
    }

    @Override
    public Object apply(Object hailInformation) {
        return checkHailApplicable((HailInformation) hailInformation);
    }

    /**
     * Example: enabled true yields Single.just(it); enabled false errors the chain, so the OTP
     * request after it is never sent.
     */
    public final Single<HailInformation> checkHailApplicable(HailInformation it) {
        boolean enabled = it.getEnabled();
        if (enabled) {
            return Single.just(it);
        }
        if (!enabled) {
            return Single.error(new HailOTPException.MQCheckFailed());
        }
        throw new NoWhenBranchMatchedException();
    }

}
