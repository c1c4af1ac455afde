/*
 * Persists Fleet Engine vehicle and trip tokens with their expiry times, fetches fresh ones as
 * single network responses, and clears them as one completable operation.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.Response;

public interface FleetEngineTokenStore {
   void setVehicleTokenExpiry(long expiry);

   void setVehicleToken(String token);

   Single<Response<TokenResponse>> fetchVehicleToken();

   long getTripTokenExpiry();

   void setTripTokenExpiry(long expiry);

   void setTripToken(String token);

   String getVehicleToken();

   String getTripToken();

   boolean isVehicleTokenExpired();

   boolean isTripTokenExpired();

   Single<Response<TokenResponse>> fetchTripToken();

   Completable clearTokens();

   boolean isTokenRefreshRequired();
}
