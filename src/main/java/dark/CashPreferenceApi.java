/*
 * Retrofit endpoints for driver cash preferences: a GET returning CashTiers and a POST sending a
 * CashTierRequest body.
 */
package dark;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CashPreferenceApi {
   @GET(value = "/v1/drivers/preferences")
   Single<CashTiers> fetchCashPreferences();

   @POST(value = "/v1/drivers/preferences")
   Completable updateCashPreferences(@Body CashTierRequest request);
}
