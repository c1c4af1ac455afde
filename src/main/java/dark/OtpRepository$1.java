/*
 * Stateless mapper, shared through INSTANCE, that turns a login OTP response into an OtpRequested
 * state carrying the response's data; requestOtp uses it in its map step.
 */
package dark;

import io.reactivex.functions.Function;

final class OtpRepository$1<T, R> implements Function<T, R> {

    public static final OtpRepository$1 INSTANCE = new OtpRepository$1<>();

    public final OtpState.OtpRequested toOtpRequested(LoginOtpResponse response) {
        LoginOtpData data = response.getData();
        return new OtpState.OtpRequested(data);
    }

    @Override
    public Object apply(Object obj) {
        // The cast makes any other input fail with ClassCastException.
        return toOtpRequested((LoginOtpResponse) obj);
    }
}
