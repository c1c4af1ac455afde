/*
 * Wraps each FcmToken emitted by FcmTokenHandler.handleToken, stored or newly generated, in a new
 * FcmRequested state.
 */
package dark;

import dark.FcmTokenHandler.FcmState;
import io.reactivex.functions.Function;

final class FcmRequestedMapper<T, R> implements Function<T, R> {
    public static final FcmRequestedMapper INSTANCE = new FcmRequestedMapper();

    FcmRequestedMapper() {
    }

    @Override
    public Object apply(Object o) {
        return map((FcmToken) o);
    }

    public final FcmState.FcmRequested map(FcmToken fcmToken) {
        return new FcmState.FcmRequested(fcmToken);
    }
}
