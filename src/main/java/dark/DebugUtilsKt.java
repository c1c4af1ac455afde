/*
 * Logging helpers: logThrowable reports a throwable through ErrorReporter.getInstance() and then
 * prints its stack trace, while logError tags its Android log line with getClassName, the object's
 * simple class name.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;

public final class DebugUtilsKt {
    public static final void logThrowable(Throwable th) {
        ErrorReporter.getInstance().report(th);
        th.printStackTrace();
    }

    /** Logs an error line tagged with the caller's class name. */
    public static final void logError(Object obj) {
        android.util.Log.e(getClassName(obj), "error");
    }

    public static final String getClassName(Object obj) {
        String simpleName = obj.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
        return simpleName;
    }
}
