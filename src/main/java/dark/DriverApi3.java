package dark;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface DriverApi3 {

    @cKa
    @cKe
    cKs<Void> uploadDocument(@cKl String s, @cKg MultipartBody.Part fileBody, @cKj Map<String, RequestBody> map);

    /**
     * These two calls take different request types even though the parameter names are the same.
     */
    @cKf
    cKs<Void> updateDriverStatus(@cKl String s, @cJT ReceiverLocationRequest driverLocationRequest);

    @cKf
    cKs<Void> updateShipmentStatus(@cKl String s, @cJT DriverLocationRequest4 driverLocationRequest);

    @cJW
    cKs<OrderResponse> getDriverInfo(@cKl String s);

    @cJW
    cKs<List<RouteDetails>> getRoutes(@cKl String url);

    @cKf
    cKs<Void> submitDelivery(@cKl String s, @cJT DeliveryProof deliveryProof);

    /**
     * This is the only call with a fixed path. Its two placeholders match the route_id and
     * activity_id names on the arguments, and it returns cKy rather than cKs.
     */
    @cKa(ɩ = "/tms/v1/routes/{route_id}/activities/{activity_id}/verification_code")
    cKy<OtpValidationEnvelope> getVerificationCode(@cKi(ι = "route_id") String route_id, @cKi(ι = "activity_id") String activityId);
}
