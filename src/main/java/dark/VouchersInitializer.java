/*
 * Zero-argument function object whose invoke builds a new, empty ArrayList; VoucherAdapter's lazy
 * delegate calls it once to create its voucher list.
 */
package dark;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VouchersInitializer extends Lambda implements Function0 {

    public static final VouchersInitializer INSTANCE = new VouchersInitializer();

    @Override
    public final Object invoke() {
        return this.createVouchers();
    }

    public final List<Voucher> createVouchers() {
        return (List) (new ArrayList());
    }

    VouchersInitializer() {
        super(0);
    }

}
