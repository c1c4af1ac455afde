/*
 * Retrofit endpoints for the token service. Two POSTs go to the same token path, one adding a
 * tokenType query parameter, and a third force-create POST ignores its response body.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TokenApi {

    @POST(value = "/v1/external/token")
    public abstract Single<Response<TokenResponse>> fetchToken(
            @Query(value = "tokenType") String tokenType);

    @POST(value = "/v1/vehicle/force_create")
    public abstract Completable forceCreateVehicle();

    @POST(value = "/v1/external/token")
    public abstract Single<Response<TokenResponse>> fetchDefaultToken();
}
