/*
 * Shared callback that does nothing and returns Unit; it serves as the negative-button action of
 * the camera rationale dialog.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCallbackD extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpCallbackD INSTANCE = new NoOpCallbackD();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    NoOpCallbackD() {
        super(0);
    }
}
