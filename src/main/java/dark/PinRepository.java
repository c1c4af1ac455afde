/*
 * Data access for the PIN: it checks whether one is set, and resets or sets it with an OTP.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface PinRepository {

   Single<Boolean> isPinSet();

   Completable resetPin(String pin, String otp);

   Completable setPin(String pin, String otp);
}
