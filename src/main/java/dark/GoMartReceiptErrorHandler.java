/*
 * Maps a Retrofit response to an RxJava Single, treating HTTP 400 as a rejected booking progress
 * and leaving every other status to BookingErrorMapper.
 */
package dark;

import com.obvaria.driver.ulysses.activeBooking.exception.GoMartBookingProgressRejectedException;

import java.io.IOException;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class GoMartReceiptErrorHandler extends BookingErrorMapper {
    @Override
    public <T> Single<T> toSingle(Response<T> httpResponse, String str) {
        Single<T> single;
        // Only status 400 is special; any other status, 200 included, goes to super.toSingle.
        if (httpResponse.code() == 400) {
            // The exception carries the caller's str argument and the HTTP reason phrase from the
            // response.
            Single<T> error = Single.error(new GoMartBookingProgressRejectedException(str, httpResponse.message()));
            Intrinsics.checkNotNullExpressionValue(error, "Single.error<T>(GoMartBo…     response.message()))");
            single = error;
        } else {
            single = super.toSingle(httpResponse, str);
        }
        return single;
    }
}
