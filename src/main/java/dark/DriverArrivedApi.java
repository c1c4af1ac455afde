package dark;

import io.reactivex.Single;
import java.util.List;
import kotlin.Unit;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The pickup screens' driver-arrived service, which the pickup dependencies create through
 * NetworkFactory.createService beside ArrivalsApi and hand to the food pickup's arrival and
 * navigation repositories: one order's arrival, or several pooled orders' at once.
 */
public interface DriverArrivedApi {
    @POST(value = "gojek/v2/driver/bookings/{orderNumber}/arrivals")
    Single<Response<Unit>> postArrival(@Path(value = "orderNumber") String orderNumber);

    @POST(value = "gojek/v2/driver/bookings/arrivals")
    Single<Response<Void>> postArrivals(@Body List<String> orderNumbers);
}
