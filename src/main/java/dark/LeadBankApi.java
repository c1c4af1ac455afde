/*
 * Retrofit contract for one GET call that returns the raw lead bank Response inside a Single.
 */
package dark;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.GET;

public interface LeadBankApi {
   @GET("/lead/v1/banks")
   Single<Response<BankDetailResponseEntity>> getBanks();
}
