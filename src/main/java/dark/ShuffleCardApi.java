/*
 * Fetches shuffle cards by GET from a full URL supplied on each call.
 */
package dark;

import retrofit2.http.GET;
import retrofit2.http.Url;
import rx.Observable;

public interface ShuffleCardApi {
    @GET
    Observable<ShuffleCardResponse2> fetchCards(@Url String url);
}
