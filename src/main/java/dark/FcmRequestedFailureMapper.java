/*
 * Turns an error from the token stream in FcmTokenHandler.handleToken into an FcmRequestedFailed
 * state carrying the error's message.
 */
package dark;

import dark.FcmTokenHandler.FcmState;
import io.reactivex.functions.Function;

final class FcmRequestedFailureMapper<T, R> implements Function {
    public static final FcmRequestedFailureMapper INSTANCE = new FcmRequestedFailureMapper();

    FcmRequestedFailureMapper() {
    }

    @Override
    public Object apply(Object o) {
        return map((Throwable) o);
    }

    public final FcmState.FcmRequestedFailed map(Throwable th) {
        // getMessage may return null, so the resulting state can hold a null message.
        return new FcmState.FcmRequestedFailed(th.getMessage());
    }
}
