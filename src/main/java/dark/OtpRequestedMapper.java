/*
 * Rx mapper that wraps a login response's data in an OtpRequested state.
 */
package dark;

import io.reactivex.functions.Function;

final class OtpRequestedMapper<T, R> implements Function<T, R> {

    public static final OtpRequestedMapper INSTANCE = new OtpRequestedMapper<>();

    public final OtpState.OtpRequested toOtpRequested(LoginOtpResponse response) {
        LoginOtpData data = response.getData();
        return new OtpState.OtpRequested(data);
    }

    @Override
    public Object apply(Object obj) {
        return toOtpRequested((LoginOtpResponse) obj);
    }
}
