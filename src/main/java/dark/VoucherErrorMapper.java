/*
 * Used with onErrorResumeNext, it wraps any upstream Throwable in a VoucherError and re-emits it
 * as a failed Single, so subscribers see a single error type.
 */
package dark;

import com.talrirel.voucher.model.VoucherError;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;

final class VoucherErrorMapper<T, R> implements Function {
    public static final VoucherErrorMapper INSTANCE = new VoucherErrorMapper<>();

    @Override
    public Object apply(Object t) {
        return toVoucherError((Throwable) t);
    }

    public final Single<OptionalValue<List<VoucherData>>> toVoucherError(Throwable t) {
        return Single.error(new VoucherError(t));
    }
}
