/*
 * Implements the use case by forwarding each call unchanged to OtpValidationApi, so scheduling and
 * errors come entirely from the returned Completable or Single.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public final class OtpValidationUseCaseImpl implements OtpValidationUseCase {
    private final OtpValidationApi api;

   public OtpValidationUseCaseImpl( OtpValidationApi api) {

      this.api = api;
   }

    @Override
    public Completable validateOtp( String bookingId,  String routeId,  String otp,  String token) {
      // Arguments pass through in the order received; the presenter chooses which booking fields
      // fill them.
      return this.api.postOtpValidation(bookingId, routeId, otp, token);
   }

    @Override
    public Single<OtpValidationEnvelope> fetchOtpResult( String otpToken) {
      return this.api.fetchOtpResult(otpToken);
   }
}
