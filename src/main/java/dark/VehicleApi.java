/*
 * Retrofit calls for the STNK upload URL, vehicle models by type, and vehicle submission, with PUT
 * for an edit and POST for a new vehicle.
 */
package dark;

import io.reactivex.Single;
import kotlin.Unit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Retrofit API for vehicle endpoints.
 */
public interface VehicleApi {
  @GET("/v1/vehicle/image-storage-url/stnk")
  Single<PreSignedUrlResponse> fetchStnkUploadUrl();

  /**
   * The path has no leading slash, so Retrofit resolves it against the base URL's path, while the
   * root-relative paths next to it resolve from the host.
   */
  @GET("v1/vehicle/{vehicleType}/models")
  Single<MasterListResponse> fetchVehicleModels(@Path("vehicleType") String vehicleType);

  @PUT("/v1/vehicle")
  Single<Unit> submitVehicle(@Body EditVehicleRequest payload);

  @POST("/v1/vehicle")
  Single<Unit> submitVehicleWithoutPhoto(@Body NewVehicleRequest payload);
}
