/*
 * Turns the Retrofit Response of a cancel call into a Single. A 2xx response emits the booking id
 * given at construction, and any other response is wrapped in an HttpException error.
 */
package dark;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class CancelResponseMapper<T, R> implements Function {
    final String val$bookingId;

    @Override
    public Object apply(Object response) {
        return this.toCancelResult((Response) response);
    }

    public final Single<String> toCancelResult(Response<Object> response) {

        Single cancelSingle;
        // isSuccessful holds only for codes 200 to 299. A 404, for example, takes the error
        // branch, and the cancel error mapper later reads that status.
        if (response.isSuccessful()) {
            cancelSingle = Single.just(val$bookingId);
        } else {
            cancelSingle = Single.error((Throwable) (new HttpException(response)));
        }

        return (Single<String>) cancelSingle;
    }

    CancelResponseMapper(String bookingId) {
        val$bookingId = bookingId;
    }
}
