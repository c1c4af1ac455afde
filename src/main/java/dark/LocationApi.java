package dark;

public interface LocationApi {
    @cKf(Ι = "fleet/vehicle_type/{type}/location")
    cqv postLocation(@cKi(ι = "type") String vehicleTypeId, @cJT LocationPingRequest request);
}
