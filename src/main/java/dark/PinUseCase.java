/*
 * Use-case layer for the PIN: whether one is set, and resetting or setting it with an OTP.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface PinUseCase {

   Single<Boolean> isPinSet();

   Completable resetPin(String pin, String otp);

   Completable setPin(String pin, String otp);
}
