/*
 * Declares the remote OTP calls: posting an OTP completes or fails, and fetching by token emits
 * one envelope.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface OtpValidationApi {

    Completable postOtpValidation(String bookingId, String routeId, String otp, String token);

    Single<OtpValidationEnvelope> fetchOtpResult(String otpToken);
}
