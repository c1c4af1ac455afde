package dark;

public interface VehicleDetailApi {

  /**
   * GET listing every brand with its models, read as VehicleDetailResponse.
   */
  @Get(value = "/agent/v1/vehicles")
  Single<HttpResponse<VehicleDetailResponse>> fetchVehicles();
}
