/*
 * Maps a successful cancel response to the order number given at construction and any other
 * response to an Exception carrying the response message; the body is never read.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class OrderNumberMapper<T, R> implements Function {
    final String orderNumber;

    OrderNumberMapper(String str) {
        this.orderNumber = str;
    }

    @Override
    public Object apply(Object o) {
        return toResult((Response) o);
    }

    public final Single<String> toResult(Response<Void> it) {
        return it.isSuccessful() ? Single.just(this.orderNumber) : Single.error((Throwable) new Exception(it.message()));
    }
}
