/*
 * Rx mapper that turns a token response into AuthResult.Success, requiring both tokens.
 */
package dark;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class OtpValidatedMapper<T, R> implements Function<T, R> {

    public static final OtpValidatedMapper INSTANCE = new OtpValidatedMapper<>();

    public final AuthResult.Success toOtpValidated(ValidateOtpResponse response) {
        String accessToken = response.getAccessToken();
        // A missing access or refresh token throws NullPointerException, which fails the Single
        // instead of emitting a Success.
        if (accessToken == null) {
            Intrinsics.throwNpe();
        }
        String refreshToken = response.getRefreshToken();
        if (refreshToken == null) {
            Intrinsics.throwNpe();
        }
        return new AuthResult.Success(accessToken, refreshToken);
    }

    @Override
    public Object apply(Object obj) {
        return toOtpValidated((ValidateOtpResponse) obj);
    }
}
