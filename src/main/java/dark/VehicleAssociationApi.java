/*
 * Declares Retrofit endpoints for listing vehicles, reading the associated vehicle, and deleting
 * or associating a vehicle by id. The associated call returns the raw Response, so callers can
 * inspect the HTTP status.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface VehicleAssociationApi {
    @GET(value = "/v1/vehicles")
    Single<SubmissionsEntity> getVehicles();

    @GET(value = "/v1/vehicle/associated")
    Single<Response<AssociatedVehicleEntity>> getAssociatedVehicles();

    @DELETE(value = "/v1/vehicle/{id}")
    Completable deleteVehicle(@Path(value = "id") String id);

    @PUT(value = "/v1/vehicle/{id}")
    Completable associateVehicle(@Path(value = "id") String id);
}
