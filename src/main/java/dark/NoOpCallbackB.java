/*
 * Shared callback that does nothing and returns Unit; it serves as the negative-button action of
 * the storage-denied dialog.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpCallbackB extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpCallbackB INSTANCE = new NoOpCallbackB();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    NoOpCallbackB() {
        super(0);
    }
}
