/*
 * Declares the Retrofit endpoint that PUTs a location ping for one vehicle type, filling {type}
 * from vehicleTypeId, and reports only completion or error.
 */
package dark;

import io.reactivex.Completable;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface LocationApi {
    @PUT(value = "fleet/vehicle_type/{type}/location")
    Completable postLocation(@Path(value = "type") String vehicleTypeId, @Body LocationPingRequest request);
}
