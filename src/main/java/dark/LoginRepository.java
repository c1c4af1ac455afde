/*
 * Implements LoginDataSource by wrapping each request in its body type and calling GoIdApi. It
 * then moves the returned Single onto the Rx io scheduler, so the network work runs off the
 * caller's thread once subscribed. Challenge validation and token refresh share one API endpoint
 * and differ only in the login type string and the OtpChallenge payload. Four boolean checks read
 * named flags from FeatureToggles.
 */
package dark;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class LoginRepository implements LoginDataSource {
   private final GoIdApi goIdApi;

   private final FeatureToggles featureToggles;

   @Override
   public Single<Response<LoginOtpResponse>> requestOtp(String clientId, String clientSecret, String phoneNumber, String countryCode) {
      // subscribeOn only picks where subscription happens; nothing runs until the caller
      // subscribes, and the caller chooses where results are observed.
      Single<Response<LoginOtpResponse>> single = this.goIdApi.requestLoginOtp(new GoIdLoginOtpRequest(clientId, clientSecret, phoneNumber, countryCode)).subscribeOn(Schedulers.io());
      // Throws at once if the API call yielded null, using the given text as the message.
      Intrinsics.checkNotNullExpressionValue(single, "endpoint\n               …scribeOn(Schedulers.io())");
      return single;
   }

   @Override
   public Single<Response<ValidateOtpResponse>> validateChallenge(String clientId, String clientSecret, List<String> scopes, OtpChallenge challengeInfo) {
      // Only ChallengeValidationData selects CHALLENGE; any other OtpChallenge, or null, is sent as OTP.
      LoginType loginType = challengeInfo instanceof ChallengeValidationData ? LoginType.CHALLENGE : LoginType.OTP;

      Single<Response<ValidateOtpResponse>> single = this.goIdApi.refreshToken(new ValidateOtpRequest(clientId, clientSecret, loginType.toString(), scopes, challengeInfo)).subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(single, "endpoint\n               …scribeOn(Schedulers.io())");
      return single;
   }

   @Override
   public Single<Response<ValidateOtpResponse>> refreshToken(String clientId, String clientSecret, List<String> scopes, String refreshToken) {
      // Sends the refresh token inside a ValidateOtpData whose first two values are null, under
      // the REFRESH_TOKEN login type, to the same endpoint that validateChallenge uses.
      Single<Response<ValidateOtpResponse>> single = this.goIdApi.refreshToken(new ValidateOtpRequest(clientId, clientSecret, LoginType.REFRESH_TOKEN.toString(), scopes, (OtpChallenge)(new ValidateOtpData((String)null, (String)null, refreshToken, 3, (DefaultConstructorMarker)null)))).subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(single, "endpoint\n               …scribeOn(Schedulers.io())");
      return single;
   }

   @Override
   public Single<Response<Void>> resendOtp(String clientId, String clientSecret) {
      // Only the client credentials are sent, and the Void type means the response body is not
      // read.
      Single<Response<Void>> single = this.goIdApi.requestToken(clientId, clientSecret).subscribeOn(Schedulers.io());
      Intrinsics.checkNotNullExpressionValue(single, "endpoint\n               …scribeOn(Schedulers.io())");
      return single;
   }

   @Override
   public boolean isGoIdEnabledForDriver() {
      return this.featureToggles.isEnabled("is_go_id_enabled_for_driver");
   }

   @Override
   public boolean isGoIdEnabledForAppType() {
      return this.featureToggles.isEnabled("is_go_id_enabled_for_app_type");
   }

   @Override
   public boolean isOtpAutoFillEnabled() {
      return this.featureToggles.isEnabled("is_otp_auto_fill_enabled");
   }

   @Override
   public boolean isAuthV5ApiEnabled() {
      return this.featureToggles.isEnabled("is_auth_v5_api_enabled");
   }

   public LoginRepository(GoIdApi goIdApi, FeatureToggles featureToggles) {
      this.goIdApi = goIdApi;
      this.featureToggles = featureToggles;
   }
}
