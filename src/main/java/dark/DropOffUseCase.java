/*
 * Declares the drop-off steps of a courier leg: starting it, completing it with its verification
 * details, and fetching a generated verification code.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;

public interface DropOffUseCase {
   Single<Unit> startDropOffLeg(CourierLeg dropOff, String legId);

   Single<Unit> completeDropOffLeg(CourierLeg dropOff, String legId, String verificationType, String confirmationNumber, String verificationCode, String verificationCodeToken, boolean finishBooking);

   Single<OtpValidationEnvelope> fetchGenerationCode(CourierLeg dropOff);
}
