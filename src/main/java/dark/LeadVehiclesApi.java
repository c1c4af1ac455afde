package dark;

public interface LeadVehiclesApi {

  /**
   * Lead vehicle list in the same VehicleDetailResponse shape as the agent endpoint.
   */
  @Get(value = "/lead/v1/vehicles")
  Single<HttpResponse<VehicleDetailResponse>> fetchVehicleList();
}
