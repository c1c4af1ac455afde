/*
 * Supplies Fleet Engine with auth tokens. While the store reports a token as unexpired, the cached
 * token is served; otherwise a new one is fetched synchronously. The vehicle and trip paths are
 * parallel: each checks expiry, blocks on the store's fetch, reports and rejects non-200
 * responses, parses the returned token to read its expiration, and writes the token and expiry
 * back to the store. Terminal point requests reuse the vehicle token. Any throwable raised along
 * the way leaves the getter as the same object, without wrapping.
 */
package dark;

import com.obvaria.driver.ulysses.googleDriverSdk.exception.InvalidTokenException;
import com.google.android.libraries.navigation.FleetEngine;

import java.util.Date;
import retrofit2.Response;

public final class FleetEngineAuthTokenFactory implements FleetEngine.AuthTokenFactory {
   private final FleetEngineTokenStore tokenStore;
   private final CrashReporter errorReporter;
   /**
    * Used only to parse each fetched token so that its expiration can be stored next to it.
    */
   private final SdkClock tokenParser;

   @Override
   public String getTripServiceToken() {
      return this.resolveTripToken();
   }

   @Override
   public String getVehicleServiceToken() {
      return this.resolveVehicleToken();
   }

   /**
    * Terminal point calls share the vehicle token, its cache and its expiry, so a vehicle fetch
    * also serves this getter.
    */
   @Override
   public String getTerminalPointServiceToken() {
      return this.resolveVehicleToken();
   }

   /**
    * When the cached token is expired, blockingGet blocks the calling thread until the store's
    * fetch completes or fails.
    */
   private final String resolveVehicleToken() {
      try {
         if (!this.tokenStore.isVehicleTokenExpired()) {
            return this.tokenStore.getVehicleToken();
         } else {
            Response response = (Response)this.tokenStore.fetchVehicleToken().blockingGet();
            // Any status other than 200, including other 2xx codes, is reported with its code and
            // message and then surfaces as a generic InvalidTokenException. For example, a 401
            // with message Unauthorized is logged as "fetchTokenErrorCode: 401, ErrorMessage:
            // Unauthorized".
            if (response.code() != 200) {
               StringBuilder message = (new StringBuilder()).append("fetchTokenErrorCode: ").append(response.code()).append(", ErrorMessage: ");
               this.errorReporter.logException((Throwable)(new InvalidTokenException(message.append(response.message()).toString())));
               throw new InvalidTokenException("Token not found");
            } else {
               TokenResponse body = (TokenResponse)response.body();
               // A 200 whose body, data or token is null falls through to the not-found exception
               // below, and nothing is written to the store.
               if (body != null) {
                  AccessToken data = body.getData();
                  if (data != null) {
                     String token = data.getToken();
                     if (token != null) {
                        ParsedToken parsedToken = this.tokenParser.parse(token);
                        // Parsing runs first, so if parse throws, neither the token nor its expiry
                        // is written.
                        this.tokenStore.setVehicleToken(token);
                        FleetEngineTokenStore store = this.tokenStore;
                        Date expiration = parsedToken.getExpiration();
                        long expiry;
                        // If the token has no expiration, 0L is stored as the expiry instead of
                        // epoch milliseconds.
                        if (expiration != null) {
                           expiry = expiration.getTime();
                        } else {
                           expiry = 0L;
                        }

                        store.setVehicleTokenExpiry(expiry);
                        return token;
                     }
                  }
               }

               throw new InvalidTokenException("Token not found");
            }
         }
      } catch (Throwable thrown) {
         // Also catches the InvalidTokenException thrown inside the try and rethrows that same
         // object, so each non-200 response is reported only once.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Same steps as the vehicle path, but it reads and writes the trip token and trip expiry.
    */
   private final String resolveTripToken() {
      try {
         if (!this.tokenStore.isTripTokenExpired()) {
            return this.tokenStore.getTripToken();
         } else {
            Response response = (Response)this.tokenStore.fetchTripToken().blockingGet();
            if (response.code() != 200) {
               StringBuilder message = (new StringBuilder()).append("fetchTokenErrorCode: ").append(response.code()).append(", ErrorMessage: ");
               this.errorReporter.logException((Throwable)(new InvalidTokenException(message.append(response.message()).toString())));
               throw new InvalidTokenException("Token not found");
            } else {
               TokenResponse body = (TokenResponse)response.body();
               if (body != null) {
                  AccessToken data = body.getData();
                  if (data != null) {
                     String token = data.getToken();
                     if (token != null) {
                        ParsedToken parsedToken = this.tokenParser.parse(token);
                        this.tokenStore.setTripToken(token);
                        FleetEngineTokenStore store = this.tokenStore;
                        Date expiration = parsedToken.getExpiration();
                        long expiry;
                        if (expiration != null) {
                           expiry = expiration.getTime();
                        } else {
                           expiry = 0L;
                        }

                        store.setTripTokenExpiry(expiry);
                        return token;
                     }
                  }
               }

               throw new InvalidTokenException("Token not found");
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from methods that cannot declare them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public FleetEngineAuthTokenFactory(FleetEngineTokenStore tokenStore, CrashReporter errorReporter, SdkClock tokenParser) {
      this.tokenStore = tokenStore;
      this.errorReporter = errorReporter;
      this.tokenParser = tokenParser;
   }
}
