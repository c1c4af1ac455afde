/*
 * Retrofit contract for three GET calls, each to a URL given by the caller: bonus data sent with a
 * driverId header, payment statistics, and a bare Float score.
 */
package dark;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;
import rx.Observable;

public interface DriverPerformanceApi {
    @GET
    Observable<DriverBonusResponse> getBookingResponse(@Url String str, @Header(value = "driverId") String driverId);

    @GET
    Observable<DriverStats> getPaymentResponse(@Url String str);

    @GET
    Observable<Float> getScore(@Url String str);
}
