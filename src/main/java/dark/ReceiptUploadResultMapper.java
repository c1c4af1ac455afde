/*
 * Turns a Retrofit response with no body into a Response<Unit> inside an already-completed Single.
 * A success becomes a success carrying Unit, and a failure keeps its error body and raw response,
 * so HTTP failures pass on as values rather than as errors.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;
import retrofit2.Response;

final class ReceiptUploadResultMapper<T, R> implements Function {
    public static final ReceiptUploadResultMapper INSTANCE = new ReceiptUploadResultMapper<>();

    ReceiptUploadResultMapper() {
    }

    @Override
    public Object apply(Object o) {
        return map((Response) o);
    }

    public final Single<Response<Unit>> map(Response<Void> response) {
        if (response.isSuccessful()) {
            return Single.just(Response.success(Unit.INSTANCE));
        }
        return Single.just(Response.error(response.errorBody(), response.raw()));
    }
}
