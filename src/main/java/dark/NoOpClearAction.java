/*
 * A singleton zero-argument function that does nothing and returns Unit, used as
 * PhoneNumberEditText's default clear action.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpClearAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpClearAction INSTANCE = new NoOpClearAction();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    NoOpClearAction() {
        super(0);
    }
}
