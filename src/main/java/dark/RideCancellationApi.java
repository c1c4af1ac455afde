/*
 * Declares Retrofit endpoints to fetch cancellation reasons for a service type and to cancel a
 * ride, each returning an rx Observable. Every call takes its full URL through @Url.
 */
package dark;

import java.util.List;
import rx.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RideCancellationApi {
    @GET
    Observable<List<CancellationReasonData>> getCancellationReasons(@Url String urlString, @Query("serviceType") String serviceType, @Header("driverId") String driverId);

    @POST
    Observable<OrderRef> cancelRide(@Url String urlString, @Header("driverId") Integer driverId1, @Header("Driver-Id") Integer driverId2, @Body CancellationRequest request);

    @POST
    Observable<OrderRef> cancelRideForDriver(@Url String urlString, @Header("Driver-Id") Integer driverId, @Body CancellationRequest request);
}
