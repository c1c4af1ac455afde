/*
 * Login operations: request an OTP, verify it, log out.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface LoginUseCase {

   Single<Boolean> requestOtp(String phone, DriverType type);

   Completable verifyOtp(String otp, String phone);

   Completable logout();
}
