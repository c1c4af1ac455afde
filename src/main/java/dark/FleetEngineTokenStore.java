package dark;

public interface FleetEngineTokenStore {
   void setVehicleTokenExpiry(long expiry);

   void setVehicleToken(String token);

   Single<HttpResponse<TokenResponse>> fetchVehicleToken();

   long getTripTokenExpiry();

   void setTripTokenExpiry(long expiry);

   void setTripToken(String token);

   String getVehicleToken();

   String getTripToken();

   boolean isVehicleTokenExpired();

   boolean isTripTokenExpired();

   Single<HttpResponse<TokenResponse>> fetchTripToken();

   Completable2 clearTokens();

   boolean isTokenRefreshRequired();
}
