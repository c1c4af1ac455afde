/*
 * onErrorResumeNext handler that re-emits the received throwable as a failed Single of
 * OcrDataEntity, so the error passes through unchanged.
 */
package dark;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class OcrErrorMapper<T, R> implements Function {

    public static final OcrErrorMapper INSTANCE = new OcrErrorMapper();

    @Override
    public Object apply(Object o) {
        return toError((Throwable) o);
    }

    public final Single<OcrDataEntity> toError(Throwable it) {
        return Single.error(it);
    }

}
