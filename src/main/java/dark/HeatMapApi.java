/*
 * Retrofit heat-map endpoint: vehicle type fills the path, coordinates become latitude and
 * longitude query parameters, and the raw body comes back.
 */
package dark;

import okhttp3.ResponseBody;
import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HeatMapApi {
    @GET("/v2/heatmap/{vehicleType}")
    Single<ResponseBody> getHeatMap(
            @Path("vehicleType") String vehicleType,
            @Query("latitude") double latitude,
            @Query("longitude") double longitude);
}
