/*
 * Adds identifying headers to each request passing through this OkHttp interceptor and, for
 * signed-in or soft-signed-out sessions, a bearer token. intercept copies the request into a
 * builder, sets fixed app, platform and device headers, hands locale and device-id headers to
 * RequestHeaders, then asks SessionStore whether to attach Authorization before proceeding down
 * the chain. Some header names are not literals but come from decodeString, which decrypts int
 * arrays with a copy of keyTable. The static initializer fills keyTable before any decodeString
 * call can run.
 */
package dark;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DriverAuthInterceptor implements Interceptor {
   /**
    * Built in the static initializer, after keyTable is filled.
    */
   public static final DriverAuthInterceptor.Companion COMPANION;
   /**
    * Supplies the Android ID, manufacturer and model header values.
    */
   private final DeviceInfo4 deviceInfo;
   /**
    * Supplies the FCM token sent as X-DeviceToken.
    */
   private final DriverProfilePrefs deviceTokenStore;
   /**
    * Only passed, with requestConfig, to RequestHeaders.addDeviceIdHeader.
    */
   private final FeatureToggles sessionStore;
   private final UrlConfig requestConfig;
   /**
    * Decides whether Authorization is added and supplies the access token for it.
    */
   private final SessionStore authSession;

   public DriverAuthInterceptor(DeviceInfo4 deviceInfo, DriverProfilePrefs deviceTokenStore, FeatureToggles sessionStore, UrlConfig requestConfig, SessionStore authSession) {
      this.deviceInfo = deviceInfo;
      this.deviceTokenStore = deviceTokenStore;
      this.sessionStore = sessionStore;
      this.requestConfig = requestConfig;
      this.authSession = authSession;
   }

   @Override
   public Response intercept(Interceptor.Chain chain) throws IOException {
      int next = counter + 81;
      counterState = next % 128;
      int parity = next % 2;
      // addHeader appends rather than replaces, so a header of the same name already on the
      // incoming request ends up carrying two values.
      Request.Builder builder = chain.request().newBuilder()
              .addHeader(decodeString(10, new int[]{1814284959, 850650876, 1796242334, 775520234, -1218768229, -48227632})
              .intern(), this.deviceInfo.getAndroidId())
              .addHeader(decodeString(12, new int[]{755767448, -477710799, -569103943, -1602008801, -519919060, 413058759})
              .intern(), "4.26.0").addHeader("X-DeviceToken", this.deviceTokenStore.getFcmToken())
              .addHeader(decodeString(10, new int[]{2091776126, -9580621, -2048799467, -1397884293, -1825687071, -1342426295})
              .intern(), "Android")
              .addHeader(decodeString(7, new int[]{755767448, -477710799, 14319806, 1303785791}).intern(),
              "com.example.driver.car").addHeader("X-PhoneMake", this.deviceInfo.getManufacturer())
              .addHeader("X-PhoneModel", this.deviceInfo.getModel())
              .addHeader("X-User-Type", "driver").addHeader("X-PushTokenType", "FCM");
      // Throws at once if the builder chain produced null, before anything is sent.
      Intrinsics.checkExpressionValueIsNotNull(builder, "builder");
      RequestHeaders.addLocaleHeaders(builder);
      RequestHeaders.addDeviceIdHeader(builder, this.sessionStore, this.requestConfig);
      boolean softSignedOut = this.authSession.isSoftSignedOut();
      int zero = 0;
      // A soft-signed-out session skips the login check and still gets the bearer header;
      // otherwise a logged-out user's request goes out with device headers only and returns early.
      if((!softSignedOut ? 0 : 1) == 0) {
         int branch = counterState + 125;
         counter = branch % 128;
         if((branch % 2 != 0 ? 1 : zero) != 0) {
            boolean loggedIn = this.authSession.isLoggedIn();
            try {
               ((DriverAuthInterceptor) null).superHashCode();
            } catch (Throwable e) {
               throw e;
            }
            if(!loggedIn) {
               Response response = chain.proceed(builder.build());
               Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(builder.build())");
               return response;
            }
         } else if(!this.authSession.isLoggedIn()) {
            Response response = chain.proceed(builder.build());
            Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(builder.build())");
            return response;
         }
      }

      // Reached when the session is soft-signed-out or logged in, so the token comes from the same
      // authSession that made that choice.
      builder.addHeader("Authorization", "Bearer " + this.authSession.getAccessToken());
      Response response = chain.proceed(builder.build());
      Intrinsics.checkExpressionValueIsNotNull(response, "chain.proceed(builder.build())");
      return response;
   }

   /**
    * Turns each pair of ints into four 16-bit chars, the high and low halves of each int, decrypts
    * that block in place, then keeps the first length chars; six ints give 12 chars, cut to 10
    * when length is 10.
    */
   private static String decodeString(int length, int[] encoded) {
      char[] block = new char[4];
      char[] decoded = new char[encoded.length << 1];
      // Works on a copy so whatever blowfishCrypt does to the key array leaves the static table as
      // it was for later calls.
      int[] key = keyTable.clone();

      // Steps by two ints per block, so an odd-length array would fail at encoded[nextIndex] with
      // an index error.
      for(int index = 0; (index < encoded.length ? 1 : 0) == 1; index += 2) {
         int next = counter + 37;
         counterState = next % 128;
         int parity = next % 2;
         block[0] = (char)(encoded[index] >> 16);
         block[1] = (char)encoded[index];
         int nextIndex = index + 1;
         block[2] = (char)(encoded[nextIndex] >> 16);
         block[3] = (char)encoded[nextIndex];
         BlowfishCipher.blowfishCrypt(block, key, false);
         int offset = index << 1;
         decoded[offset] = block[0];
         decoded[offset + 1] = block[1];
         decoded[offset + 2] = block[2];
         decoded[offset + 3] = block[3];
      }

      // length must not exceed twice encoded.length, or the String constructor throws.
      String result = new String(decoded, 0, length);
      int after = counterState + 107;
      counter = after % 128;
      int afterParity = after % 2;
      return result;
   }

   private static int counter;
   private static int[] keyTable;
   private static int counterState;

   static {
      counterState = 1;
      // Must run before anything calls decodeString, which clones keyTable.
      initKeyTable();
      COMPANION = new DriverAuthInterceptor.Companion(null);
      int next = counter + 89;
      counterState = next % 128;
      if((next % 2 == 0 ? 34 : 62) != 62) {
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   static void initKeyTable() {
      keyTable = new int[]{2141223457, 1548761592, 940586252, 524061333, -232933628, 1815480521, -437410923, 1044808296,
              -108603931, -1790610462, 1876260282, 1299616361, 438718223, -1311303371, 1078759655, -1851266389,
              -1695706242, 605556089};
   }

   /**
    * Holds no state; the marker constructor only delegates to the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   /**
    * Returns Object's identity hash, bypassing any override.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
