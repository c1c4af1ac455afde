package dark;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Static lookups of drawables, strings and colours by resource id through the given context.
 */
public final class ResourceHelper {
    public static final Drawable getDrawable(Context context, int id) {
        Drawable drawable = ContextCompat.getDrawable(context, id);
        if (drawable == null) {
            Intrinsics.ı();
        }
        Intrinsics.ı(drawable, "ContextCompat.getDrawable(this, id)!!");
        return drawable;
    }

    public static final String getString(Context context, int id) {
        String string = context.getString(id);
        if (string == null) {
            Intrinsics.ı();
        }
        return string;
    }

    public static final int getColor(Context context, int id) {
        return ContextCompat.ι(context, id);
    }
}
