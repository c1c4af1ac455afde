package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.Response;

/** The driver SDK settings and the vehicle and trip tokens that the location reporting uses. */
public interface HailSdkClient {
    boolean isTokenRefreshRequired();
    long getTripTokenExpiry();
    boolean isVehicleTokenExpired();
    void setVehicleTokenExpiry(long expiry);
    void setVehicleToken(String token);
    String getVehicleToken();
    boolean isTripTokenExpired();
    void setTripTokenExpiry(long expiry);
    void setTripToken(String token);
    String getTripToken();
    Single<Response<TokenResponse>> fetchVehicleToken();
    Completable clearTokens();
    Single<Response<TokenResponse>> fetchTripToken();
}
