/*
 * RxJava function that unwraps a lead response into its untyped "data" map.
 * LeadRepositoryImpl2.wrapLead uses it for lead create, update and fetch.
 */
package dark;

import java.util.Map;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class LeadDataMapper<T, R> implements Function {
    public static final LeadDataMapper INSTANCE = new LeadDataMapper();

    LeadDataMapper() {
    }

    @Override
    public Object apply(Object o) {
        return toLead((Response) o);
    }

    public final Single<Map<String, Object>> toLead(Response<LeadResponseEntity> response) {
        LeadResponseEntity body = response.body();
        // A non-2xx status or an empty body becomes HttpException carrying the response, so
        // wrapLead can turn it into NetworkError.
        if (!response.isSuccessful() || body == null) {
            return Single.error(new HttpException(response));
        }
        return Single.just(body.getData());
    }
}
