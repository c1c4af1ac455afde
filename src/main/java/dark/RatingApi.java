package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The customer rating service: the driver's rating of a customer after a booking, and a customer's
 * rating and reliability as drivers gave them.
 */
public interface RatingApi {
    @POST("/v1/customers/ratings")
    Completable submitRating2(@Body CustomerRatingRequest request);

    @GET("/v1/customers/{id}/rating")
    Single<CustomerRatingResponse> getCustomerRating(@Path("id") String customerId);
}
