/*
 * Error handler for onErrorResumeNext. It turns a retrofit HttpException into a failed Single
 * carrying a PulsaError built from it, and re-emits any other throwable unchanged, so the stream
 * still ends in an error either way.
 */
package dark;

import com.talrirel.pulsa.model.PulsaError;

import retrofit2.HttpException;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

final class HttpErrorMapper<T, R> implements Function {
    /**
     * Holds no state, so one shared instance serves every chain.
     */
    public static final HttpErrorMapper INSTANCE = new HttpErrorMapper();

    @Override public final Object apply(Object obj) {
        return mapError((Throwable) obj);
    }

    public final SingleSource<? extends T> mapError(Throwable th) {
        if (th instanceof HttpException) {
            return Single.error((Throwable) new PulsaError(th));
        }
        return Single.error(th);
    }
}
