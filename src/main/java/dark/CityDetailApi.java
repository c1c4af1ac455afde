package dark;

public interface CityDetailApi {
   /**
    * countryId fills the path segment, and the full response is returned for status checks.
    */
   @GET("/agent/v1/country/{countryId}/cities")
   Single<HttpResponse<CityDetailResponse>> getCities(@Path("countryId") String countryId);
}
