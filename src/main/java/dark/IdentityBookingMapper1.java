/*
 * Kotlin one-argument function, shared as a single INSTANCE, that casts its argument to Booking
 * and returns it unchanged.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IdentityBookingMapper1 extends Lambda implements Function1 {
    public static final IdentityBookingMapper1 INSTANCE = new IdentityBookingMapper1();

    IdentityBookingMapper1() {
        super(1);
    }

    @Override
    public Object invoke(Object booking) {
        return map((Booking) booking);
    }

    public final Booking<?, ?> map(Booking<?, ?> booking) {
        return booking;
    }
}
