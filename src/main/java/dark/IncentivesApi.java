/*
 * Retrofit GET of the incentives endpoint, returning one IncentivesResponse as an RxJava Single.
 */
package dark;

import io.reactivex.Single;
import retrofit2.http.GET;

public interface IncentivesApi {
    @GET(value = "/v1/incentives")
    Single<IncentivesResponse> getIncentives();
}
