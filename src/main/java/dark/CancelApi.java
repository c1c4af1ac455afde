/*
 * Declares one Retrofit DELETE to a caller-supplied URL whose Observable carries no body.
 */
package dark;

import retrofit2.http.DELETE;
import retrofit2.http.Url;
import rx.Observable;

public interface CancelApi {
    @DELETE
    Observable<Void> cancelBooking(@Url String url);
}
