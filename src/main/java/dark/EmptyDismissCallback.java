/*
 * Shared Function0 whose invoke does nothing and returns Unit; TitledSheet.show$default falls back
 * to it when no callback is passed.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyDismissCallback extends Lambda implements Function0 {
    public static final EmptyDismissCallback INSTANCE = new EmptyDismissCallback();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    EmptyDismissCallback() {
        super(0);
    }
}
