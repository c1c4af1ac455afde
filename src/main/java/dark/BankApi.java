/*
 * Retrofit endpoint that fetches the bank list as one HTTP response.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;

public interface BankApi {
    @GET("/agent/v2/banks")
    Single<Response<BankDetailResponseEntity>> getBanks();
}
