/*
 * Static helpers that read a drawable, string or color resource from a Context. A null drawable or
 * string becomes an exception instead of being returned.
 */
package dark;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceHelper {
    public static final Drawable getDrawable(Context context, int id) {
        Drawable drawable = ContextCompat.getDrawable(context, id);
        if (drawable == null) {
            // throwNpe raises a NullPointerException, so the check and return below only ever see
            // a non-null drawable.
            Intrinsics.throwNpe();
        }
        Intrinsics.checkNotNullExpressionValue(drawable, "ContextCompat.getDrawable(this, id)!!");
        return drawable;
    }

    public static final String getString(Context context, int id) {
        String string = context.getString(id);
        if (string == null) {
            Intrinsics.throwNpe();
        }
        return string;
    }

    public static final int getColor(Context context, int id) {
        // The color lookup passes straight through to ContextCompat, with no extra null handling
        // here.
        return ContextCompat.getColor(context, id);
    }
}
