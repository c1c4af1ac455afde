/*
 * Maps a Retrofit Response<Void> to a Response<Unit>. A successful response becomes a success
 * holding Unit, and any other keeps its error body and raw response, so the Single always succeeds
 * and errors travel inside the Response.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;
import retrofit2.Response;

final class PickupResponseMapper<T, R> implements Function {
    public static final PickupResponseMapper INSTANCE = new PickupResponseMapper<>();

    PickupResponseMapper() {
    }

    @Override
    public Object apply(Object response) {
        return toUnitResponse((Response) response);
    }

    public final Single<Response<Unit>> toUnitResponse(Response<Void> response) {
        return response.isSuccessful() ? Single.just(Response.success(Unit.INSTANCE)) : Single.just(Response.error(response.errorBody(), response.raw()));
    }
}
