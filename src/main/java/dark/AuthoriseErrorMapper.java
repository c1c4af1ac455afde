/*
 * Maps any failure from a static authorisation call to a failed Single holding a PayByQRError that
 * wraps it. One shared, stateless instance does the mapping.
 */
package dark;

import com.talrirel.paybyqr.error.PayByQRError;
import io.reactivex.Single;
import io.reactivex.functions.Function;

final class AuthoriseErrorMapper<T, R> implements Function {
    public static final AuthoriseErrorMapper INSTANCE = new AuthoriseErrorMapper<>();

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final Single<MerchantTransferResponse> toError(Throwable it) {
        return Single.error((Throwable) new PayByQRError(it));
    }
}
