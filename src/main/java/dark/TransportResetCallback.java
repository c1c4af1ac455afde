/*
 * Zero-argument Kotlin function that saveBooking invokes when a reset transport booking differs;
 * it runs the resetBookingStatus callback and returns Unit.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TransportResetCallback extends Lambda implements Function0 {
    public final void reset() {
        onReset.invoke();
    }

    @Override
    public Object invoke() {
        reset();
        return Unit.INSTANCE;
    }

    TransportResetCallback(Function0 function0) {
        super(0);
        this.onReset = function0;
    }

    final Function0 onReset;
}
