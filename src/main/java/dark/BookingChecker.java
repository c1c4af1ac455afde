package dark;

import retrofit2.HttpException;

/**
 * Turns a non-successful single-booking response into an HttpException error.
 */
final class BookingChecker<T, R> implements Function {
    public static final BookingChecker INSTANCE = new BookingChecker();

    BookingChecker() {
    }

    @Override
    public Object apply(Object obj) {
        return checkResponse((HttpResponse) obj);
    }

    public final Single<HttpResponse<ActiveBookingEntity>> checkResponse(HttpResponse<ActiveBookingEntity> httpResponse) {
        // A successful response passes through unchanged.
        if (httpResponse.isSuccessful()) {
            return Single.just(httpResponse);
        }
        return Single.error(new HttpException(httpResponse));
    }
}
