/*
 * Supplies Unit as the success value when the OTP request completes, turning that completion into
 * one emitted item.
 */
package dark;

import java.util.concurrent.Callable;
import kotlin.Unit;

final class OtpSubmitCallable<V> implements Callable<Unit> {
    public static final OtpSubmitCallable INSTANCE = new OtpSubmitCallable();

    OtpSubmitCallable() {

    }

    @Override
    public Unit call() {
        return Unit.INSTANCE;
    }
}
