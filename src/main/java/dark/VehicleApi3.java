package dark;

/**
 * Every path starts with /v1. {id} is filled from the id argument of the call.
 */
public interface VehicleApi3 {
    @cJW(ǃ = "/v1/vehicles")
    Single<SubmissionsEntity> getVehicles();

    @cJW(ǃ = "/v1/vehicle/associated")
    Single<HttpResponse<AssociatedVehicleEntity>> getAssociatedVehicles();

    @cJS(ι = "/v1/vehicle/{id}")
    Completable updateVehicle(@Path(value = "id") String id);

    @cKf(Ι = "/v1/vehicle/{id}")
    Completable deleteVehicle(@Path(value = "id") String id);
}
