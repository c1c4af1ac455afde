/*
 * Retrofit GET that fetches an ApiResponse from a URL given per call.
 */
package dark;

import retrofit2.http.GET;
import retrofit2.http.Url;
import rx.Observable;

public interface TierApi {
    @GET
    Observable<ApiResponse> getTier(@Url String str);
}
