/*
 * Shared function object that maps a Booking to the string returned by its getId. INSTANCE is
 * created once when the class is loaded and then reused.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ItemLabelSelector extends Lambda
        implements Function1 {
    public static final ItemLabelSelector INSTANCE;

    @Override
    public Object invoke(Object item) {
        Booking booking = (Booking) item;
        return this.selectLabel((Booking<?, ?>) booking);
    }

    public final String selectLabel(Booking<?, ?> it) {
        return it.getId();
    }

    ItemLabelSelector() {
        super(1);
    }

    static {
        ItemLabelSelector instance = new ItemLabelSelector();
        INSTANCE = instance;
    }
}
