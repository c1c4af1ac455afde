/*
 * Converts the logout Response into a Completable for flatMapCompletable. It completes on a 2xx
 * status and otherwise fails with an HttpException built from the response. The body is ignored.
 */
package dark;

import retrofit2.HttpException;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class LogoutResponseMapper<T, R> implements Function {
    public static final LogoutResponseMapper INSTANCE = new LogoutResponseMapper();

    LogoutResponseMapper() {
    }

    public final CompletableSource mapLogoutResponse(Response<Void> httpResponse) {
        CompletableSource completableSource;
        if (httpResponse.isSuccessful()) {
            completableSource = (CompletableSource) Completable.complete();
        } else {
            // The HttpException keeps the response, so later handlers can read its status code.
            completableSource = (CompletableSource) Completable.error((Throwable) new HttpException(httpResponse));
        }
        return completableSource;
    }

    @Override
    public Object apply(Object obj) {
        return mapLogoutResponse((Response) obj);
    }
}
