/*
 * Retrofit endpoints that fetch the cash tiers with the current preference and post a new
 * preference, each at a caller-supplied full URL.
 */
package dark;

import rx.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CashTierApi {

    @GET
    Observable<CashTiersResponse> getCashTiers(@Url String baseUrl);

    @POST
    Observable<CashTierPreferenceRequest> updateCashTierPreference(@Url String baseUrl, @Body CashTierPreferenceRequest preferenceRequest);

}
