/*
 * Shared callback that does nothing and returns Unit; hideDefault$default uses it when no hide
 * callback is given.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpHideCallback extends Lambda implements Function0 {
    public static final NoOpHideCallback INSTANCE = new NoOpHideCallback();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    NoOpHideCallback() {
        super(0);
    }
}
