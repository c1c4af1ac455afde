/*
 * Error mapper for the driver profile stream: any Throwable becomes the DriverProfileFailed
 * singleton. The cause is discarded, and the Single succeeds instead of failing.
 */
package dark;

import io.reactivex.functions.Function;

final class DriverProfileFailedMapper<T, R> implements Function {
    public static final DriverProfileFailedMapper INSTANCE = new DriverProfileFailedMapper();

    @Override
    public Object apply(Object o) {
        return mapToFailed((Throwable) o);
    }

    public final DriverProfileUseCase.DriverProfileState.DriverProfileFailed mapToFailed(Throwable it) {
        return DriverProfileUseCase.DriverProfileState.DriverProfileFailed.INSTANCE;
    }
}
