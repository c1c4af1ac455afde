/*
 * Holds one process-wide function that turns a map of values into a FormViewImpl, reached through
 * the INSTANCE singleton. The function lives in a static field, so getCallback returns whatever
 * was last passed to setCallback, or null before any call to it.
 */
package dark;

import com.obvaria.blueprint.FormViewImpl;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class FormCallbackHolder {

    public static final FormCallbackHolder INSTANCE;

    static {
        FormCallbackHolder formCallback = new FormCallbackHolder();

        INSTANCE = formCallback;

    }

    private static Function1<? super Map<String, Object>, FormViewImpl> callback;

    private FormCallbackHolder() {
    }

    public final Function1<Map<String, Object>, FormViewImpl> getCallback() {
        // The double cast narrows the stored wildcard type without a runtime check. It holds
        // because a function that accepts a supertype of the map also accepts the map itself.
        return (Function1<Map<String, Object>, FormViewImpl>) (Function1) callback;
    }

    public final void setCallback(Function1<? super Map<String, Object>, FormViewImpl> set) {
        callback = set;
    }
}
