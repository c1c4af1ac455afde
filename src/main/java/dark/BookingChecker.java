/*
 * Turns a single-booking HTTP response into a Single that emits the response when its status is
 * successful, or fails with an HttpException otherwise, so the shared INSTANCE can be passed
 * straight to flatMap.
 */
package dark;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class BookingChecker<T, R> implements Function {
    public static final BookingChecker INSTANCE = new BookingChecker();

    BookingChecker() {
    }

    @Override
    public Object apply(Object obj) {
        return checkResponse((Response) obj);
    }

    public final Single<Response<ActiveBookingEntity>> checkResponse(Response<ActiveBookingEntity> httpResponse) {
        if (httpResponse.isSuccessful()) {
            return Single.just(httpResponse);
        }
        return Single.error(new HttpException(httpResponse));
    }
}
