/*
 * A shared single instance of a no-op, zero-argument callback that returns Unit; CountdownView
 * uses it as its default timeout action.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultTimeOut extends Lambda implements Function0 {

    public static final DefaultTimeOut INSTANCE = new DefaultTimeOut();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    DefaultTimeOut() {
        super(0);
    }
}
