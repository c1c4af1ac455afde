/*
 * Turns an HTTP response holding a list of bookings into a Single that emits the response when its
 * status is successful, or fails with an HttpException otherwise, so the shared INSTANCE can be
 * passed to flatMap.
 */
package dark;

import java.util.List;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class BookingListChecker<T, R> implements Function {
    public static final BookingListChecker INSTANCE = new BookingListChecker();

    BookingListChecker() {
    }

    @Override
    public Object apply(Object obj) {
        return checkResponse((Response) obj);
    }

    public final Single<Response<List<ActiveBookingEntity>>> checkResponse(Response<List<ActiveBookingEntity>> httpResponse) {
        if (httpResponse.isSuccessful()) {
            return Single.just(httpResponse);
        }
        return Single.error(new HttpException(httpResponse));
    }
}
