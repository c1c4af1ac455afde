/*
 * Stateless no-op callback that returns Unit; the shared INSTANCE is the default handler for
 * onError when no callback is passed.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultErrorCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultErrorCallback INSTANCE = new DefaultErrorCallback();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    DefaultErrorCallback() {
        super(0);
    }
}
