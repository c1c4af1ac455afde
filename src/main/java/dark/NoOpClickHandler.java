/*
 * A shared click callback that takes the clicked view and does nothing.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NoOpClickHandler extends Lambda implements Function1 {
    public static final NoOpClickHandler INSTANCE = new NoOpClickHandler();

    NoOpClickHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Ignores its argument and returns Unit.
        return Unit.INSTANCE;
    }
}
