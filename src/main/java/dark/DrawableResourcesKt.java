/*
 * Resolves drawables from resource ids through ContextCompat, including ids stored as references
 * inside a styled attribute array.
 */
package dark;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class DrawableResourcesKt {
    public static final Drawable getDrawable(Context receiver, int resId) {
        return ContextCompat.getDrawable(receiver, resId);
    }

    public static final Drawable getDrawableFromArray(TypedArray typedArray, int index, Context context) {
        // A default of 0 is returned when the entry at index holds no resource reference, so 0
        // stands for "nothing set".
        int resourceId = typedArray.getResourceId(index, 0);
        if (resourceId != 0) {
            return getDrawable(context, resourceId);
        }
        // Callers must handle null when the attribute was absent.
        return null;
    }
}
