/*
 * A singleton zero-argument function that does nothing and returns Unit, used as
 * ConfirmationDescriptionView's default click listener.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyClickAction extends Lambda<Unit> implements Function0<Unit> {
    public static final EmptyClickAction INSTANCE = new EmptyClickAction();

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }

    EmptyClickAction() {
        super(0);
    }
}
