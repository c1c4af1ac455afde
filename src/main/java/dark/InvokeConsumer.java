package dark;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * <h1>InvokeConsumer</h1>
 * This class is a Consumer that passes each value to a function.
 */
final class InvokeConsumer implements Consumer {
    /**
     * Adapts a cyT to crx by calling invoke once per value. The return value is only passed to
     * czF.ı with the label "invoke(...)".
     */
    private final Function1 handler;

    InvokeConsumer(Function1 handler) {
        this.handler = handler;
    }

    /**
     * Accepts a value and passes it to the handler.
     *
     * @param value The value to be accepted.
     */
    @Override
    public final void accept(Object value) {
        Intrinsics.checkNotNullExpressionValue(handler.invoke(value), "invoke(...)");
    }
}
