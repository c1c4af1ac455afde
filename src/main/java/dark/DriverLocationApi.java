/*
 * Retrofit endpoints that post the driver's location to a caller-supplied URL, differing in the
 * driver id headers they send and in the reply type: two return a BookingResponse,
 * sendDriverLocation a DeliveryOrder.
 */
package dark;

import rx.Observable;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface DriverLocationApi {
    @POST
    Observable<BookingResponse> postDriverLocation(@Url String url, @Header("Driver-Id") String driverId, @Body DriverLocationRequest2 driverLocationRequest);

    @POST
    Observable<BookingResponse> postDriverLocationForDriver(@Url String url, @Header("driverId") String driverId1, @Header("Driver-Id") String driverId2, @Body DriverLocationRequest2 driverLocationRequest);

    @POST
    Observable<DeliveryOrder> sendDriverLocation(@Url String url, @Header("driverId") String driverId, @Body DriverLocationRequest2 driverLocationRequest);
}
