/*
 * Retrofit endpoint that fetches a WalletBalance as an RxJava Observable from a full URL the
 * caller supplies.
 */
package dark;

import rx.Observable;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface WalletApi {
    @GET
    Observable<WalletBalance> getBalance(@Url String url);
}
