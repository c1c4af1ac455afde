package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Starting negative action of LocationSettingsCallbacks. It does nothing and returns Unit.
 */
final class DefaultNegativeAction extends Lambda implements Function0 {
    public static final DefaultNegativeAction INSTANCE;

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    DefaultNegativeAction() {
        super(0);
    }

    static {
        DefaultNegativeAction instance = new DefaultNegativeAction();
        INSTANCE = instance;
    }
}
