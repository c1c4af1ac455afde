/*
 * Shared function object that maps a Booking to String.valueOf of its service type, so service
 * type 3 becomes "3". invoke casts its argument to Booking first.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ItemCodeSelector extends Lambda
        implements Function1 {
    public static final ItemCodeSelector INSTANCE;

    @Override
    public Object invoke(Object item) {
        Booking booking = (Booking) item;
        return this.selectIdString((Booking<?, ?>) booking);
    }

    public final String selectIdString(Booking<?, ?> it) {
        return String.valueOf(it.getServiceType());
    }

    ItemCodeSelector() {
        super(1);
    }

    static {
        ItemCodeSelector instance = new ItemCodeSelector();
        INSTANCE = instance;
    }
}
