/*
 * Maps the Unit produced after a successful sign-in and profile sync to the Success singleton and
 * ignores the value itself. A non-Unit input throws ClassCastException.
 */
package dark;

import io.reactivex.functions.Function;
import kotlin.Unit;

final class SoftSignInSuccessMapper<T, R> implements Function<T, R> {
    public static final SoftSignInSuccessMapper INSTANCE = new SoftSignInSuccessMapper();

    @Override
    public Object apply(Object o) {
        return mapToSuccess((Unit) o);
    }

    public final SoftSignInRequestUseCase.SoftSignInState.Success mapToSuccess(Unit it) {
        return SoftSignInRequestUseCase.SoftSignInState.Success.INSTANCE;
    }
}
