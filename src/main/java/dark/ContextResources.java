/*
 * Small helpers that read a string or a color resource from a Context.
 */
package dark;

import android.content.Context;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ContextResources {
    public static final String getStringOrThrow(Context context, int resId) {
        String string = context.getString(resId);
        if (string == null) {
            // Turns a null string into a Kotlin NullPointerException, so a return always carries a
            // non-null value.
            Intrinsics.throwNpe();
        }
        return string;
    }

    public static final int getColor(Context context, int resId) {
        return ContextCompat.getColor(context, resId);
    }
}
