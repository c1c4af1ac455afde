package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;
import retrofit2.Response;

// Turns a body-less response into a Unit response, keeping the error code and body on failure.
final class KilatCompleteLegMapper<T, R> implements Function {
    /**
     * Stateless, so this one shared INSTANCE can serve every request.
     */
    public static final KilatCompleteLegMapper INSTANCE = new KilatCompleteLegMapper<>();

    KilatCompleteLegMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toResponse((Response) o);
    }

    public final Single<Response<Unit>> toResponse(Response<Void> httpResponse) {
        if (httpResponse.isSuccessful()) {
            return Single.just(Response.success(Unit.INSTANCE));
        }
        // A failure is emitted as a normal value, not as a Single error.
        return Single.just(Response.error(httpResponse.errorBody(), httpResponse.raw()));
    }
}
