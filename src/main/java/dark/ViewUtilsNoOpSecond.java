package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * No-op default for onSecond in setCallbacks$default; ignores the screen.
 */
final class ViewUtilsNoOpSecond extends Lambda<Unit> implements Function1<Navigator2.Screen, Unit> {
    public static final ViewUtilsNoOpSecond INSTANCE = new ViewUtilsNoOpSecond();

    ViewUtilsNoOpSecond() {
        super(1);
    }

    @Override
    public final Unit invoke(Navigator2.Screen it) {
        return Unit.INSTANCE;
    }
}
