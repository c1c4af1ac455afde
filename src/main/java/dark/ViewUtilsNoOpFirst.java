package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * No-op default for onFirst in setCallbacks$default; ignores the screen.
 */
final class ViewUtilsNoOpFirst extends Lambda<Unit> implements Function1<Navigator2.Screen, Unit> {
    public static final ViewUtilsNoOpFirst INSTANCE = new ViewUtilsNoOpFirst();

    ViewUtilsNoOpFirst() {
        super(1);
    }

    @Override
    public final Unit invoke(Navigator2.Screen it) {
        return Unit.INSTANCE;
    }
}
