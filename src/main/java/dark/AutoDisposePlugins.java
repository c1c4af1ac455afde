/*
 * Holds process-wide settings for scope violations, read through static getters. The volatile
 * fields start as false and null, and any thread reads the latest written value.
 */
package dark;

import com.uber.autodispose.OutsideScopeException;
import io.reactivex.functions.Consumer;


public final class AutoDisposePlugins {
    private static volatile boolean outsideLifecycleHandlerEnabled;
    private static volatile Consumer<? super OutsideScopeException> outsideLifecycleHandler;

    public static boolean getOutsideLifecycleHandlerEnabled() {
        return outsideLifecycleHandlerEnabled;
    }

    public static Consumer<? super OutsideScopeException> getOutsideLifecycleHandler() {
        return outsideLifecycleHandler;
    }
}
