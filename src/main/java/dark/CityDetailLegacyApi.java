package dark;

public interface CityDetailLegacyApi {
   /**
    * Takes no country parameter and returns the full response so the status can be checked.
    */
   @GET("/lead/v1/country/cities")
   Single<HttpResponse<CityDetailResponse>> getCountryCities();
}
