/*
 * String helpers. getSimpleClassName returns the runtime class's simple name, which is empty for
 * anonymous classes. emptyTag ignores its argument and returns an empty string.
 */
package dark;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class TagUtils {
    public static final String getSimpleClassName(Object value) {
        String simpleName = value.getClass().getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "javaClass.simpleName");
        return simpleName;
    }

    public static final String emptyTag(StringCompanionObject companion) {
        return "";
    }
}
