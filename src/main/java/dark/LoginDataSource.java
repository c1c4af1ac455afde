package dark;

import java.util.List;

/**
 * Login backend contract; LoginRepository implements it with network calls and feature-toggle
 * lookups.
 */
public interface LoginDataSource {
   Single<HttpResponse<LoginOtpResponse>> requestOtp(String clientId, String clientSecret, String phoneNumber, String countryCode);

   Single<HttpResponse<ValidateOtpResponse>> validateChallenge(String clientId, String clientSecret, List<String> scopes, OtpChallenge challengeInfo);

   Single<HttpResponse<ValidateOtpResponse>> refreshToken(String clientId, String clientSecret, List<String> scopes, String refreshToken);

   Single<HttpResponse<Void>> resendOtp(String clientId, String clientSecret);

   boolean isGoIdEnabledForDriver();

   boolean isGoIdEnabledForAppType();

   boolean isOtpAutoFillEnabled();

   boolean isAuthV5ApiEnabled();
}
