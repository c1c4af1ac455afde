/*
 * A Function1 singleton that takes an error code as a Number and logs it with the GoogleNavigator
 * tag. clearTimeListener uses it when obtaining the navigator fails, and a non-Number argument
 * throws ClassCastException.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NavigatorInitErrorLogger extends Lambda implements Function1 {
    public static final NavigatorInitErrorLogger INSTANCE = new NavigatorInitErrorLogger();

    @Override
    public Object invoke(Object obj) {
        int i = ((Number) obj).intValue();
        logInitError(i);
        return Unit.INSTANCE;
    }

    public final void logInitError(int i) {
        ErrorReporter2.log("GoogleNavigator", "Failed to get navigator with error: " + i);
    }

    NavigatorInitErrorLogger() {
        super(1);
    }
}
