/*
 * Shared function object that maps a Booking to its title. invoke casts its argument to Booking,
 * so any other type throws ClassCastException.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ItemIdSelector extends Lambda
        implements Function1 {
    public static final ItemIdSelector INSTANCE;

    @Override
    public Object invoke(Object item) {
        Booking booking = (Booking) item;
        return this.selectKey((Booking<?, ?>) booking);
    }

    public final String selectKey(Booking<?, ?> it) {
        return it.getTitle();
    }

    ItemIdSelector() {
        super(1);
    }

    static {
        ItemIdSelector instance = new ItemIdSelector();
        INSTANCE = instance;
    }
}
