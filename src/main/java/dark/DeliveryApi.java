/*
 * Retrofit interface in which each call takes a full URL per request; both PUT calls send a
 * FailureReport body and discard the response body as Void.
 */
package dark;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;
import rx.Observable;

public interface DeliveryApi {

    @GET
    Observable<Addresses> getAddresses(@Url String url);

    @PUT
    Observable<Void> reportFailure(@Url String url, @Body FailureReport failedReport);

    @PUT
    Observable<Void> reportDelivery(@Url String url, @Body FailureReport failedReport);
}
