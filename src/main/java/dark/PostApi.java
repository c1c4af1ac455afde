/*
 * Declares a Retrofit PATCH that sends a BookingRequest body with a Driver-Id header and parses a
 * BookingResponse2.
 */
package dark;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.Url;
import rx.Observable;

public interface PostApi {
    @PATCH
    Observable<BookingResponse2> postRequest(@Url String url, @Header("Driver-Id") Integer driver, @Body BookingRequest body);
}
