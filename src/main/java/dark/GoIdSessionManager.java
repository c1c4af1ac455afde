/*
 * Implements LoginSession on top of LoginDataSource, mapping each network result through a mapper
 * and applying side effects in doOnSuccess, so preferences change only when a subscriber receives
 * a successful result. verifyLogin serves both the refresh and challenge entry points: it turns a
 * success into tokens, a specific error code into a challenge result, and anything else into an
 * HttpException. Successful verifications and refreshes persist a LegacyTokenPair to
 * LegacyTokenStore. GoIdPreferences carries the on flag and the fallback flag that reset sets,
 * isOtpExpired reads and a successful requestOtp clears. The remaining boolean getters only
 * forward to the repository or preferences.
 */
package dark;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.HttpException;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class GoIdSessionManager implements LoginSession {
  /**
   * Supplies newTokenPair, used wherever tokens are saved.
   */
  public static final GoIdSessionManager.Companion Companion = new GoIdSessionManager.Companion(null);


  private final LoginDataSource authRepository;

  private final LegacyTokenStore oauthTokenPreferences;

  private final AuthFlowStore sessionPreferences;

  private final GoIdPreferences goIdPreferences;

  private final CompositeAnalyticsTracker analyticsLogger;

  private final LocalizedStrings environment;


  public GoIdSessionManager(LoginDataSource authRepository, LegacyTokenStore oauthTokenPreferences, AuthFlowStore sessionPreferences, GoIdPreferences goIdPreferences, CompositeAnalyticsTracker analyticsLogger, LocalizedStrings environment) {

    this.authRepository = authRepository;
    this.oauthTokenPreferences = oauthTokenPreferences;
    this.sessionPreferences = sessionPreferences;
    this.goIdPreferences = goIdPreferences;
    this.analyticsLogger = analyticsLogger;
    this.environment = environment;
  }



  @Override
  public Single<LoginOtpData> requestOtp(String phoneNumber, String countryCode, String clientId, String clientSecret) {
    // On success, clears the fallback flag and enables the preference; a failed request leaves
    // both untouched.
    Single otpRequest = this.authRepository.requestOtp(phoneNumber, countryCode, clientId, clientSecret).flatMap((Function)LoginOtpResponseMapper.INSTANCE).doOnSuccess((Consumer)(new Consumer() {
      @Override
      public void accept(Object data) {
        this.handleOtpRequested((LoginOtpData)data);
      }

      public final void handleOtpRequested(LoginOtpData loginOtpData) {
        GoIdSessionManager.this.goIdPreferences.clearAuthServiceFallbackTriggered();
        GoIdSessionManager.this.goIdPreferences.enableGoId();
      }
    }));
    Intrinsics.checkExpressionValueIsNotNull(otpRequest, "repo\n                .re\u2026aGoId()\n                }");
    return otpRequest;
  }

  @Override
  public Single<ValidateOtpInfo> refreshSession(String clientId, String clientSecret, ValidateOtpData otpChallenge) {
    // Both this and validateChallenge go through verifyLogin; the cast throws ClassCastException
    // if the argument is not an OtpChallenge.
    return this.verifyLogin(clientId, clientSecret, (OtpChallenge)otpChallenge);
  }

  @Override
  public Single<ValidateOtpInfo> validateChallenge(String clientId, String clientSecret, ChallengeValidationData challengeData) {
    return this.verifyLogin(clientId, clientSecret, (OtpChallenge)challengeData);
  }

  @Override
  public Single<ValidateOtpInfo> sendOtp(boolean isAutoVerified) {
    LoginDataSource repository = this.authRepository;
    String firstLabel = this.environment.getLabel02();
    String secondLabel = this.environment.getLabel03();
    List<String> appTypeKeys = AppTypeResolver.INSTANCE.getAppTypeKeys("car");
    String refreshToken = this.oauthTokenPreferences.getRefreshToken();
    // Throws here, before any Single is built, when no refresh token is stored.
    Intrinsics.checkExpressionValueIsNotNull(refreshToken, "oauthTokenPreferencesRepository.refreshToken");
    Single refreshed = repository.refreshToken(firstLabel, secondLabel, appTypeKeys, refreshToken).flatMap((Function)TokenResponseMapper.INSTANCE).doOnSuccess((Consumer)(new Consumer() {
      @Override
      public void accept(Object info) {
        this.handleRefreshed((ValidateOtpInfo)info);
      }

      public final void handleRefreshed(ValidateOtpInfo info) {
        // Only while the flag is still off does a refresh switch it on, send the GO-ID tracker
        // property and push the switch event, so later refreshes skip all three.
        if(!GoIdSessionManager.this.goIdPreferences.isGoIdOn()) {
          GoIdSessionManager.this.goIdPreferences.setGoIdOn();
          GoIdSessionManager.this.setAutoFillEnabled(true);
          CompositeAnalyticsTracker.pushEvent(GoIdSessionManager.this.analyticsLogger, new AnalyticsEvent("Switched To GO ID", null, null, 6, null), null, 2, null);
        }

        LegacyTokenStore tokenStore = GoIdSessionManager.this.oauthTokenPreferences;
        GoIdSessionManager.Companion companion = GoIdSessionManager.Companion;
        String accessToken = info.getAccessToken();
        // Both tokens must be present; a missing one throws inside doOnSuccess, which RxJava turns
        // into an error for the subscriber, and nothing is saved.
        if(accessToken == null) {
          Intrinsics.throwNpe();
        }

        String newRefreshToken = info.getRefreshToken();
        if(newRefreshToken == null) {
          Intrinsics.throwNpe();
        }

        tokenStore.saveTokens(companion.newTokenPair(accessToken, newRefreshToken));
      }
    }));
    Intrinsics.checkExpressionValueIsNotNull(refreshed, "repo\n                .re\u2026      )\n                }");
    return refreshed;
  }

  @Override
  public Completable getLoginState() {
    // Calls resendOtp with the two environment labels and lets SignOutResponseMapper decide
    // whether the Completable completes or fails.
    Completable signOut = this.authRepository.resendOtp(this.environment.getLabel02(), this.environment.getLabel03()).flatMapCompletable((Function)SignOutResponseMapper.INSTANCE);
    Intrinsics.checkExpressionValueIsNotNull(signOut, "repo.signOut(environment\u2026      }\n                }");
    return signOut;
  }

  /**
   * Sends the challenge with the "car" app-type keys, maps the response to tokens, a
   * challenge-required result or an error, then stores tokens if both arrived.
   */
  private final Single<ValidateOtpInfo> verifyLogin(String clientId, String clientSecret, OtpChallenge otpChallenge) {
    Single verification = this.authRepository.validateChallenge(clientId, clientSecret, AppTypeResolver.INSTANCE.getAppTypeKeys("car"), otpChallenge).flatMap((Function)(new Function() {
      @Override
      public Object apply(Object response) throws IOException {
        return this.mapResponse((Response)response);
      }

      public final Single mapResponse(Response response) throws IOException {
        Single result;
        if(response.isSuccessful()) {
          Object body = response.body();
          // A successful response with no body throws, which flatMap delivers as an error.
          if(body == null) {
            Intrinsics.throwNpe();
          }

          String accessToken = ((ValidateOtpResponse) body).getAccessToken();
          Object sameBody = response.body();
          if(sameBody == null) {
            Intrinsics.throwNpe();
          }

          String refreshToken = ((ValidateOtpResponse) sameBody).getRefreshToken();
          result = Single.just(new ValidateOtpInfo(accessToken, refreshToken, false, null, 12, null));
        } else {
          ResponseBody errorBody = response.errorBody();
          String errorText;
          // The error body can be read only once, so its text is kept and an absent body becomes
          // empty text.
          if(errorBody == null || (errorText = errorBody.string()) == null) {
            errorText = "";
          }

          // Rebuilt from the saved text because reading consumed the original body, so whoever
          // handles the HttpException can still read the error.
          Response errorResponse = GoIdSessionManager.this.buildErrorResponse(response, errorText);

          try {
            ValidateOtpResponse parsed = GoIdSessionManager.this.parseTokenResponse(errorText);
            List<ValidateOtpError> errors;
            ValidateOtpError error;
            // Only the first error is examined; an empty errors list throws from get(0), which the
            // catch below does not handle, so the Single fails with that exception.
            if(parsed != null && (errors = parsed.getErrors()) != null) {
              error = errors.get(0);
            } else {
              error = null;
            }

            // This code returns success with no tokens, challenge set to true and its details, so
            // the caller must complete the challenge and call validateChallenge.
            if(error != null && Intrinsics.areEqual(error.getCode(), "gojek:error:challenge_required")) {
              ChallengeDetails details = error.getDetails();
              return Single.just(new ValidateOtpInfo(null, null, true, details, 3, null));
            }

            result = Single.error((Throwable)(new HttpException(errorResponse)));
          } catch (JsonSyntaxException e) {
            result = Single.error((Throwable)(new HttpException(errorResponse)));
          }
        }

        return result;
      }
    })).doOnSuccess((Consumer)(new Consumer() {
      @Override
      public void accept(Object info) {
        this.storeTokens((ValidateOtpInfo)info);
      }

      public final void storeTokens(ValidateOtpInfo c) {
        // Challenge results carry no tokens, so they skip both saving and recording the OTP flow.
        if(c.getAccessToken() != null && c.getRefreshToken() != null) {
          GoIdSessionManager.this.oauthTokenPreferences.saveTokens(GoIdSessionManager.Companion.newTokenPair(c.getAccessToken(), c.getRefreshToken()));
          GoIdSessionManager.this.sessionPreferences.saveOtpFlow();
        }

      }
    }));
    Intrinsics.checkExpressionValueIsNotNull(verification, "repo\n                .va\u2026      }\n                }");
    return verification;
  }

  private final ValidateOtpResponse parseTokenResponse(String responseBody) {
    // Builds a new Gson on each call; used only on error bodies.
    return (new Gson()).fromJson(responseBody, ValidateOtpResponse.class);
  }

  private final Response<ValidateOtpResponse> buildErrorResponse(Response<ValidateOtpResponse> response, String errorBody) {
    // Keeps the original raw response, so status code and headers survive, and attaches the saved
    // text as a JSON body.
    return Response.error(ResponseBody.create(MediaType.parse("application/json"), errorBody), response.raw());
  }

  @Override
  public boolean isGoIdEnabled() {
    return this.authRepository.isGoIdEnabledForDriver();
  }

  @Override
  public boolean isAuthenticated() {
    return this.authRepository.isGoIdEnabledForAppType();
  }

  @Override
  public boolean isResendAllowed() {
    // Reports the same flag that a successful sendOtp switches on.
    return this.goIdPreferences.isGoIdOn();
  }

  @Override
  public boolean isChallengeRequired() {
    return this.authRepository.isOtpAutoFillEnabled();
  }

  @Override
  public void setAutoFillEnabled(boolean enableAutoFill) {
    // Sends one tracker property, GO-ID, set to the given flag.
    CompositeAnalyticsTracker.sendToTrackers$default(this.analyticsLogger, MapsKt.mapOf(TuplesKt.to("GO-ID", Boolean.valueOf(enableAutoFill))), null, 2, null);
  }

  @Override
  public boolean isOtpVerified() {
    return this.authRepository.isAuthV5ApiEnabled();
  }

  @Override
  public void reset() {
    // Sets the flag isOtpExpired reads; a successful requestOtp clears it again.
    this.goIdPreferences.markAuthServiceFallbackTriggered();
  }

  @Override
  public boolean isOtpExpired() {
    return this.goIdPreferences.isAuthServiceFallbackTriggered();
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }

    public final LegacyTokenPair newTokenPair(String accessToken, String refreshToken) {
      return new LegacyTokenPair(accessToken, refreshToken);
    }
  }
}
