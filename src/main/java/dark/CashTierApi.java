package dark;

public interface CashTierApi {

    @GET
    Observable<CashTiersResponse> getCashTiers(@Url String baseUrl);

    /**
     * The response is parsed as the same type as the request body.
     */
    @POST
    Observable<CashTierPreferenceRequest> updateCashTierPreference(@Url String baseUrl, @Body CashTierPreferenceRequest preferenceRequest);

}
