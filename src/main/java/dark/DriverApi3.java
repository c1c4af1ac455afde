/*
 * Retrofit interface for driver-side calls, returning RxJava 1 streams. Every method except
 * getVerificationCode takes the complete request URL as its first argument, which overrides the
 * base URL. getVerificationCode instead builds its path from a fixed template and returns a
 * Single.
 */
package dark;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Url;
import rx.Observable;
import rx.Single;

public interface DriverApi3 {

    /**
     * Multipart upload: the file travels as one part, and each map entry becomes an extra named
     * part.
     */
    @POST
    @Multipart
    Observable<Void> uploadDocument(@Url String s, @Part MultipartBody.Part fileBody, @PartMap Map<String, RequestBody> map);

    @PUT
    Observable<Void> updateDriverStatus(@Url String s, @Body ReceiverLocationRequest driverLocationRequest);

    @PUT
    Observable<Void> updateShipmentStatus(@Url String s, @Body DriverLocationRequest4 driverLocationRequest);

    @GET
    Observable<OrderResponse> getDriverInfo(@Url String s);

    @GET
    Observable<List<RouteDetails>> getRoutes(@Url String url);

    @PUT
    Observable<Void> submitDelivery(@Url String s, @Body DeliveryProof deliveryProof);

    /**
     * route_id and activity_id are substituted into the braces. Because the template starts with a
     * slash, Retrofit resolves it against the host root of the base URL.
     */
    @POST(value = "/tms/v1/routes/{route_id}/activities/{activity_id}/verification_code")
    Single<OtpValidationEnvelope> getVerificationCode(@Path(value = "route_id") String route_id, @Path(value = "activity_id") String activityId);
}
