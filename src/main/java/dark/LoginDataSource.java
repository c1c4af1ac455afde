/*
 * Contract for the login backend. Four calls return an RxJava Single of a Retrofit Response, for
 * OTP request, challenge validation, token refresh and OTP resend, and four boolean methods expose
 * feature flags. LoginRepository implements it.
 */
package dark;

import java.util.List;
import io.reactivex.Single;
import retrofit2.Response;

public interface LoginDataSource {
   Single<Response<LoginOtpResponse>> requestOtp(String clientId, String clientSecret, String phoneNumber, String countryCode);

   Single<Response<ValidateOtpResponse>> validateChallenge(String clientId, String clientSecret, List<String> scopes, OtpChallenge challengeInfo);

   Single<Response<ValidateOtpResponse>> refreshToken(String clientId, String clientSecret, List<String> scopes, String refreshToken);

   Single<Response<Void>> resendOtp(String clientId, String clientSecret);

   boolean isGoIdEnabledForDriver();

   boolean isGoIdEnabledForAppType();

   boolean isOtpAutoFillEnabled();

   boolean isAuthV5ApiEnabled();
}
