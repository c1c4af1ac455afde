/*
 * Creates a ColorDrawable filled with the given ARGB color int.
 */
package dark;

import android.graphics.drawable.ColorDrawable;

public class DrawableFactory {
    public static ColorDrawable createColorDrawable(int color) {
        return new ColorDrawable(color);
    }
}
