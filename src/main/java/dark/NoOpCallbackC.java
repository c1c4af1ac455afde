/*
 * Shared callback that does nothing and returns Unit; it serves as the negative-button action of
 * the camera-denied dialog.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCallbackC extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpCallbackC INSTANCE = new NoOpCallbackC();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    NoOpCallbackC() {
        super(0);
    }
}
