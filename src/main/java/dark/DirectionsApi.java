/*
 * Retrofit endpoints for route directions on one path, where the second adds a waypoints query.
 * Returning Response lets callers read the HTTP status and the error body rather than failing on
 * non-2xx replies.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface DirectionsApi {
    @GET("v1/user/directions")
    Single<Response<DirectionsResponse>> getDirections(@Query("origin") String str, @Query("destination") String str2, @Query("mode") String str3, @Query("avoid") String str4);

    @GET("v1/user/directions")
    Single<Response<DirectionsResponse>> getDirectionsWithWaypoints(@Query("origin") String str, @Query("destination") String str2, @Query("waypoints") String str3, @Query("mode") String str4, @Query("avoid") String str5);
}
