package dark;

import com.talrirel.pulsa.model.PulsaError;

import retrofit2.HttpException;

final class HttpErrorMapper<T, R> implements crB {
    public static final HttpErrorMapper INSTANCE = new HttpErrorMapper();

    @Override public final Object apply(Object obj) {
        return mapError((Throwable) obj);
    }

    /**
     * Never recovers: an HttpException is wrapped in a PulsaError, and any other error is
     * re-emitted as is.
     */
    public final crg<? extends T> mapError(Throwable th) {
        if (th instanceof HttpException) {
            return crc.ɩ((Throwable) new PulsaError(th));
        }
        return crc.ɩ(th);
    }
}
