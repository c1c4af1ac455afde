/*
 * Declares the login session operations that LoginServiceFactory produces: asynchronous OTP
 * request, validation, challenge and refresh calls returning Rx Single or Completable, plus
 * synchronous state checks, reset and an auto-fill switch.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface LoginSession {

  Completable getLoginState();

  boolean isGoIdEnabled();

  boolean isOtpVerified();

  Single<LoginOtpData> requestOtp(String phoneNumber, String countryCode, String extraMessageKey,
      String signatureKey);

  boolean isAuthenticated();

  /**
   * Takes ChallengeValidationData, the type that LoginRepository maps to the CHALLENGE login type.
   */
  Single<ValidateOtpInfo> validateChallenge(String challengeToken, String challengeType,
      ChallengeValidationData challengeData);

  Single<ValidateOtpInfo> sendOtp(boolean resend);

  boolean isOtpExpired();

  boolean isChallengeRequired();

  boolean isResendAllowed();

  void reset();

  void setAutoFillEnabled(boolean enabled);

  Single<ValidateOtpInfo> refreshSession(java.lang.String otpToken, java.lang.String otpCode, dark.ValidateOtpData validationData);
}
