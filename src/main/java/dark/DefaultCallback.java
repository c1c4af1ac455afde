/*
 * A shared one-argument function that ignores its argument and returns Unit. VoucherSdk uses
 * INSTANCE as the default showVoucherList callback.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DefaultCallback extends Lambda implements Function1{
    public static final DefaultCallback INSTANCE;

    @Override
    public Object invoke(Object value){
        return Unit.INSTANCE;
    }

    static{
        DefaultCallback callback = new DefaultCallback();
        INSTANCE = callback;
    }

    DefaultCallback() {
        super(1);
    }

}
