/*
 * Turns a body-less Retrofit response into a Single of Response<Unit>, keeping the error body and
 * raw response on failure so later error mapping can read them.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;
import retrofit2.Response;

final class HoldResponseMapper<T, R> implements Function<Response<Void>, Single<Response<Unit>>> {
    public static final HoldResponseMapper INSTANCE = new HoldResponseMapper<>();

    @Override
    public Single<Response<Unit>> apply(Response<Void> httpResponse) {
        return this.map(httpResponse);
    }

    public final Single<Response<Unit>> map(Response<Void> response) {
        Single just;
        // isSuccessful means a 2xx status code.
        if (response.isSuccessful()) {
            just = Single.just(Response.success(Unit.INSTANCE));
        } else {
            just = Single.just(Response.error(response.errorBody(), response.raw()));
        }
        return just;
    }
}
