/*
 * Retrofit calls that detach a taxi with DELETE and attach one with a POSTed TaxiRequest, each
 * against a caller-supplied URL.
 */
package dark;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Url;
import rx.Observable;

public interface DriverTaxiApi {

    @DELETE
    Observable<Void> unassignTaxi(@Url String s);

    @POST
    Observable<TaxiResponse> assignTaxi(@Url String s, @Body TaxiRequest taxiRequest);
}
