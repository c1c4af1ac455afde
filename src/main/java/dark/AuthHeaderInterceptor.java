/*
 * Copies each outgoing OkHttp request and adds a fixed set of headers before passing it down the
 * chain. These include client version values, the Android id, the platform, a token pushed in from
 * the fingerprint stream, location and accuracy, the device year class, the ping URL, and
 * device-id and locale headers from RequestHeaders. An access-token header comes last, and its
 * form depends on remote config and GoID preferences. The constructor subscribes once to the
 * fingerprint stream, and each emitted value replaces authToken, which every later intercept call
 * reads. Location comes from userSession when the "ulysses" toggle is on and from locationProvider
 * otherwise, with "0,0" and "-1" as fallbacks.
 */
package dark;

import com.obvaria.driver.common.MyLocation;

import dagger.Lazy;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class AuthHeaderInterceptor implements okhttp3.Interceptor {

  /**
   * decode reads ENCODED and MULTIPLIER to build each header name, so every decode call in
   * intercept depends on their contents.
   */
  private static char[] ENCODED = {};
  private static long MULTIPLIER = -7913682423026025684L;

  private LastKnownLocationStore locationProvider;
  private FeatureToggles featureFlags;
  private DeviceInfo3 deviceInfo;
  private final ConversationViewModel remoteConfig;
  private final UrlConfig urlConfig;
  private final LocationCache userSession;
  private String authToken;
  private GoIdPreferences goIdPolicy;
  private DeviceInfo yearClassProvider;
  private SessionStore sessionStore;
  private Lazy<DriverSessionRepository> sessionLazy;

  public AuthHeaderInterceptor(DeviceInfo3 deviceInfo, ConversationViewModel remoteConfig,
      SignatureFingerprint validator, LocationCache userSession, UrlConfig urlConfig, LastKnownLocationStore locationProvider,
      FeatureToggles featureFlags, GoIdPreferences goIdPolicy, DeviceInfo yearClassProvider,
      SessionStore sessionStore, Lazy<DriverSessionRepository> sessionLazy) {
    // OkHttp's addHeader rejects a null value, so authToken starts empty; requests sent before the
    // first fingerprint arrives carry an empty value.
    authToken = "";
    this.deviceInfo = deviceInfo;
    this.remoteConfig = remoteConfig;
    this.userSession = userSession;
    this.urlConfig = urlConfig;
    this.locationProvider = locationProvider;
    this.featureFlags = featureFlags;
    this.goIdPolicy = goIdPolicy;
    this.yearClassProvider = yearClassProvider;
    this.sessionStore = sessionStore;
    this.sessionLazy = sessionLazy;
    // Subscribing last means the subscriber only writes authToken after every other field is
    // assigned.
    subscribeTokenUpdates(validator);
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    // Both tokens are read from sessionStore on every request, so a token change applies from the
    // next call on.
    String accessToken = sessionStore.getAccessToken();
    String refreshToken = sessionStore.getRefreshToken();
    boolean headerEmpty = StringUtils3.isEmpty(request.header(decode('\0', 0, 16).intern()));
    // addHeader appends rather than replaces, so any same-named headers already on the request are
    // kept alongside these.
    Request.Builder newReq = request
        .newBuilder()
        .addHeader(decode('\0', 16, 12).intern(), "4.26.0")
        .addHeader(decode('\ud528', 28, 9).intern(), String.valueOf(113))
        .addHeader(decode('\0', 37, 7).intern(), "")
        .addHeader(decode('\0', 44, 10).intern(), deviceInfo.getAndroidId())
        .addHeader(decode('\0', 54, 10).intern(), "Android")
        .addHeader(decode('\uf716', 64, 12).intern(), decode('\ucc1b', 76, 40).intern())
        .addHeader("", authToken)
        .addHeader("X-Location", getLocationString())
        .addHeader("X-Location-Accuracy", getLocationAccuracy())
        .addHeader("X-yearClass", String.valueOf(yearClassProvider.getDeviceYearClass()))
        .addHeader(decode('\0', 116, 4).intern(), urlConfig.getPingUrl());
    RequestHeaders.addDeviceIdHeader(newReq, featureFlags, urlConfig);
    RequestHeaders.addLocaleHeaders(newReq);

    if (!headerEmpty) {
      newReq.addHeader(decode('\0', 0, 16).intern(), refreshToken);
    }
    // When this flag and GoID are both on, the request carries two Authorization headers with the
    // same Bearer value, because addHeader appends.
    if (remoteConfig.isEnabled("auth_token_for_kong_enabled", false)) {
      newReq.addHeader("Authorization", "Bearer "+accessToken);
    }

    // Without GoID, the raw access token goes under a decoded header name instead of
    // Authorization.
    if (isGoIdEnabled()) {
      newReq.addHeader("Authorization", "Bearer " + accessToken);
      newReq.addHeader("GOID-ENABLED", "true");
    } else {
      newReq.addHeader(decode('\u9b01', 120, 7).intern(), accessToken);
    }
    return chain.proceed(newReq.build());
  }

  private boolean isGoIdEnabled() {
    if (goIdPolicy.isAuthServiceFallbackTriggered()) {
      return false;
    }
    // A triggered fallback overrides everything else. Because && binds tighter than ||, isGoIdOn
    // false with app type true and driver false gives false, while isGoIdOn true alone gives true.
    return goIdPolicy.isGoIdOn() || isGoIdEnabledForAppType() && isGoIdEnabledForDriver();
  }

  private boolean isGoIdEnabledForDriver() {
    return remoteConfig.isEnabled("is_go_id_enabled_for_driver", false);
  }

  private boolean isGoIdEnabledForAppType() {
    return remoteConfig.isEnabled("is_go_id_enabled_for_app_type", false);
  }

  private String getLocationString() {
    if (featureFlags.isEnabled("ulysses")) {
      if (userSession.getLocationDescription() != null) {
        return userSession.getLocationDescription();
      }
      return "0,0";
    } else {
      MyLocation loc = locationProvider.load();
      // This is a reference comparison against the sentinel instance, so only that exact object
      // counts as no location.
      if (loc != LastKnownLocationStore.EMPTY_LOCATION) {
        return loc.toString();
      } else {
        return "0,0";
      }
    }
  }

  private String getLocationAccuracy() {
    if (featureFlags.isEnabled("ulysses")) {
      if (userSession.getAccuracy() != null) {
        return String.valueOf(userSession.getAccuracy());
      }
      return "-1";
    } else {
      MyLocation loc = locationProvider.load();
      // With the sentinel, accuracy is "-1", matching the "0,0" fallback in getLocationString.
      return loc != LastKnownLocationStore.EMPTY_LOCATION ? String.valueOf(loc.accuracy) : "-1";
    }
  }

  private void subscribeTokenUpdates(SignatureFingerprint validator) {
    // onError and onCompleted do nothing, so after the stream ends, authToken keeps its last
    // value.
    validator.getFingerprints()
        .subscribeOn(Schedulers.io())
        .subscribe(new Subscriber<String>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onNext(String token) {
            authToken = token;
          }
        });
  }

  // Decodes an obfuscated string stored in ENCODED.
  private static String decode(char xorKey, int offset, int length) {
    // Each char is ENCODED[offset+i] XOR i*MULTIPLIER XOR xorKey, computed in long and cut to its
    // low 16 bits by the char cast. At i=0 the middle term is 0, so with key '\0' the first char
    // is ENCODED[offset] itself.
    char[] chars = new char[length];
    int i = 0;
    while (i < length) {
      chars[i] = (char) (int) (ENCODED[offset + i] ^ i * MULTIPLIER ^ xorKey);
      i++;
    }
    return new String(chars);
  }

}
