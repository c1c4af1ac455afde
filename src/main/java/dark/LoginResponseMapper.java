/*
 * Turns a login Response into a Single: a 2xx status emits true, and any other status fails with
 * an HttpException that carries the response.
 */
package dark;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import retrofit2.Response;

final class LoginResponseMapper<T, R> implements Function {
    public static final LoginResponseMapper INSTANCE = new LoginResponseMapper();

    LoginResponseMapper() {
    }

    public final Single<Boolean> mapLoginResponse(Response<Void> httpResponse) {
        Single<Boolean> single;
        if (httpResponse.isSuccessful()) {
            // isSuccessful is already true on this branch, so the emitted value is always true; a
            // failure never arrives as false.
            single = Single.just(Boolean.valueOf(httpResponse.isSuccessful()));
        } else {
            single = Single.error((Throwable) new HttpException(httpResponse));
        }
        return single;
    }

    @Override
    public Object apply(Object obj) {
        return mapLoginResponse((Response) obj);
    }
}
