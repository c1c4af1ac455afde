/*
 * Data-layer contract behind the phone-update use case; it has the same methods, except that
 * submitOtp yields a ChallengeInitiationEntity rather than a status.
 */
package dark;

import java.util.Locale;
import io.reactivex.Completable;
import io.reactivex.Single;

public interface PhoneUpdateRepository {
   void clearSession();

   Single<PhoneUpdateOtpEntity> fetchOtpDetails();

   Single<String> getNewPhoneNumber();

   String getPhoneNumber();

   Single<FirebaseConfigManager.LocalizedResult<PhoneUpdateInfo>> getPhoneUpdateInfo(Locale locale);

   Single<PhoneUpdateOtpEntity> resendOtp();

   Single<ChallengeInitiationEntity> submitOtp(String otp);

   Completable updatePhoneNumber(String phoneNumber);
}
