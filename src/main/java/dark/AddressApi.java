package dark;

import okhttp3.ResponseBody;

public interface AddressApi {
    /**
     * The url argument replaces the base URL; both coordinates become query parameters.
     */
    @GET
    Observable<ResponseBody> fetchAddress(@Url String url, @Query("latitude") Double latitude, @Query("longitude") Double longitude);

}
