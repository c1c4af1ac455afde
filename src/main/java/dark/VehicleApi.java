package dark;

/**
 * Retrofit API for vehicle endpoints.
 */
public interface VehicleApi {
  @GET("/v1/vehicle/image-storage-url/stnk")
  Single<PreSignedUrlResponse> fetchStnkUploadUrl();

  /**
   * This path has no leading slash, so Retrofit resolves it relative to the base URL's path. The
   * other paths resolve from the host root.
   */
  @GET("v1/vehicle/{vehicleType}/models")
  Single<MasterListResponse> fetchVehicleModels(@Path("vehicleType") String vehicleType);

  @PUT("/v1/vehicle")
  Single<Unit> submitVehicle(@Body EditVehicleRequest payload);

  @POST("/v1/vehicle")
  Single<Unit> submitVehicleWithoutPhoto(@Body NewVehicleRequest payload);
}
