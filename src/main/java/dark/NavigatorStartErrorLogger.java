/*
 * A Function1 singleton that takes an error code as a Number and logs it with the GoogleNavigator
 * tag. stopNavigation uses it when obtaining the navigator fails, and a non-Number argument throws
 * ClassCastException.
 */
package dark;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class NavigatorStartErrorLogger extends Lambda implements Function1 {
    public static final NavigatorStartErrorLogger INSTANCE = new NavigatorStartErrorLogger();

    @Override
    public Object invoke(Object obj) {
        int i = ((Number) obj).intValue();
        logStartError(i);
        return Unit.INSTANCE;
    }

    public final void logStartError(int i) {
        ErrorReporter2.log("GoogleNavigator", "Failed to get navigator with error: " + i);
    }

    NavigatorStartErrorLogger() {
        super(1);
    }
}
