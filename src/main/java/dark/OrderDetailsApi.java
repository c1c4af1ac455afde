package dark;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;
import rx.Observable;

/**
 * The response wraps OrderDetailsResponse in HttpResponse, and the URL comes from the caller.
 */
public interface OrderDetailsApi {
    @GET
    Observable<Response<OrderDetailsResponse>> getOrderDetails(@Url String str);
}
