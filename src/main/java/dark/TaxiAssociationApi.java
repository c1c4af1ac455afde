/*
 * Retrofit endpoints that link a driver to a taxi: POST sends an AssociateRequest and returns the
 * raw Response, while DELETE removes the link for the taxi id placed in the path.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TaxiAssociationApi {
    @HTTP(method = "DELETE", path = "fleet/drivers/taxi/associate/{taxi_id}")
    Completable dissociateTaxi(@Path(value = "taxi_id") String str);

    @POST(value = "fleet/drivers/taxi/associate")
    Single<Response<AssociateResponse>> associateTaxi(@Body AssociateRequest request);
}
