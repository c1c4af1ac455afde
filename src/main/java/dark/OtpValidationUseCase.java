/*
 * Abstracts OTP validation for the presenter: validating completes or errors, and fetching by
 * token yields one envelope.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface OtpValidationUseCase {

    Completable validateOtp( String bookingId,  String routeId,  String otp,  String token);

    Single<OtpValidationEnvelope> fetchOtpResult( String otpToken);

}
