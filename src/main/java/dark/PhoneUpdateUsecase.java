/*
 * Phone-update operations the OTP presenter calls; submitOtp reports a PhoneUpdateStatus, and the
 * other calls cover phone numbers, localized info, resending codes and clearing the session.
 */
package dark;

import java.util.Locale;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface PhoneUpdateUsecase {
   void clearSession();

   Single<PhoneUpdateOtpEntity> fetchOtpDetails();

   Single<String> getNewPhoneNumber();

   String getPhoneNumber();

   Single<FirebaseConfigManager.LocalizedResult<PhoneUpdateInfo>> getPhoneUpdateInfo(Locale locale);

   Single<PhoneUpdateOtpEntity> resendOtp();

   Single<PhoneUpdateStatus> submitOtp(String otp);

   Completable updatePhoneNumber(String phoneNumber);
}
