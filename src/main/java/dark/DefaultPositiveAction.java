package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Starting positive action of LocationSettingsCallbacks. It does nothing until setOnPositive replaces it.
 */
final class DefaultPositiveAction extends Lambda implements Function0 {
    public static final DefaultPositiveAction INSTANCE;

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    DefaultPositiveAction() {
        super(0);
    }

    static {
        DefaultPositiveAction instance = new DefaultPositiveAction();
        INSTANCE = instance;
    }
}
