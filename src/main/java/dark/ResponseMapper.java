/*
 * Stateless RxJava mapper that turns an AvailableVouchersResponse into an OptionalValue holding
 * its voucher list, or an empty OptionalValue when the list is null.
 */
package dark;

import java.util.List;

import io.reactivex.functions.Function;

final class ResponseMapper<T, R> implements Function<T, R> {
    public static final ResponseMapper INSTANCE = new ResponseMapper<>();

    @Override
    public Object apply(Object t) {
        return toResult((AvailableVouchersResponse) t);
    }

    public final OptionalValue<List<VoucherData>> toResult(AvailableVouchersResponse from) {
        List<VoucherData> vouchers = from.getVouchers();
        OptionalValue result;
        // An empty but non-null list is still wrapped as present. VoucherRepository checks for
        // emptiness on its own side.
        if (vouchers != null) {
            result = OptionalValue.Companion.of(vouchers);
            if (result != null) {
                return result;
            }
        }
        result = OptionalValue.Companion.empty();
        return result;
    }
}
