/*
 * Extracts the token from a verify Response. A non-2xx status or a null body fails with an
 * HttpException; otherwise the token is emitted.
 */
package dark;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class OtpResponseMapper<T, R> implements Function {
    public static final OtpResponseMapper INSTANCE = new OtpResponseMapper();

    OtpResponseMapper() {
    }

    public final Single<String> mapOtpResponse(Response<OtpResponseEntity> httpResponse) {
        Single<String> single;
        OtpResponseEntity body = httpResponse.body();
        if (!httpResponse.isSuccessful() || body == null) {
            single = Single.error((Throwable) new HttpException(httpResponse));
        } else {
            // The body must contain data and the token must be non-null, because Single.just
            // rejects null.
            single = Single.just(body.getData().getToken());
        }
        return single;
    }

    @Override
    public Object apply(Object obj) {
        return mapOtpResponse((Response) obj);
    }
}
