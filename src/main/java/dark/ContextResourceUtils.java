/*
 * Static helpers that read drawables, strings, colours, string arrays and dimensions from a
 * Context's resources. The string and drawable helpers throw a NullPointerException instead of
 * returning null.
 */
package dark;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class ContextResourceUtils {
    public final static Drawable getDrawable(Context context, int id) {
        Drawable drawable = ContextCompat.getDrawable(context, id);
        if (drawable == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue((Object) drawable, "ContextCompat.getDrawable(this, id)!!");
        return drawable;
    }

    public final static String getString(Context context, int id) {
        String string = context.getString(id);
        if (string == null) {
            Intrinsics.throwNpe();
        }
        return string;
    }

    public final static String getStringFormat(Context context, int id, Object format) {
        // Wrapping the argument in its own array keeps it as one format argument even if it is
        // itself an array; for a "%1$s km" resource and 5 the result is "5 km".
        String string = context.getString(id, new Object[]{format});
        if (string == null) {
            Intrinsics.throwNpe();
        }
        return string;
    }

    public final static String getStringWithArgs(
            Context context, int id, Object arg1, Object arg2) {
        // Both arguments fill the first and second placeholders in that order.
        String string = context.getString(id, new Object[]{arg1, arg2});
        if (string == null) {
            Intrinsics.throwNpe();
        }
        return string;
    }



    public final static int getColor(Context context, int id) {
        // Returns a packed ARGB int resolved by ContextCompat, not the resource id.
        return ContextCompat.getColor(context, id);
    }
    public final static List<String> getStringList(Context context, int arrayResId) {
        String[] stringArray = context.getResources().getStringArray(arrayResId);
        Intrinsics.checkNotNullExpressionValue((Object) stringArray, "resources.getStringArray(arrayResId)");
        // The returned List keeps the resource array's order.
        return ArraysKt.toList(stringArray);
    }
    public final static float getDimension2(Context context, int resId) {
        // Resources.getDimension returns the value in pixels for the current display as a float,
        // without rounding.
        return context.getResources().getDimension(resId);
    }
}
