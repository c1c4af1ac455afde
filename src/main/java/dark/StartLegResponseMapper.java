package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Unit;
import retrofit2.Response;

/**
 * Maps an empty successful response to one carrying Unit; failures keep their code and error body.
 */
final class StartLegResponseMapper<T, R> implements Function {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final StartLegResponseMapper INSTANCE = new StartLegResponseMapper<>();

    @Override
    public Object apply(Object obj) {
        return mapResponse((Response) obj);
    }

    /**
     * A failure is not thrown. It stays a value inside the Single, and downstream code decides how
     * to treat it.
     */
    public final Single<Response<Unit>> mapResponse(Response<Void> it) {
        if (it.isSuccessful()) {
            return Single.just(Response.success(Unit.INSTANCE));
        }
        return Single.just(Response.error(it.errorBody(), it.raw()));
    }

    StartLegResponseMapper() {
    }
}
