/*
 * Declares the remote route calls for a courier order: starting a leg, requesting a verification
 * code, and completing a leg with its verification data.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface RouteEndpoint {
   Single<Unit> startLeg(String routeId, String orderId, String bookingId);

   Single<OtpValidationEnvelope> generateCode(String routeId, String orderId);

   Single<Unit> completeKilatLeg(String routeId, String orderId, String trackingId, String legId, String verificationType, String confirmationNumber, String verificationCode, String verificationCodeToken, boolean finishBooking);
}
