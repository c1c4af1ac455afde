/*
 * Converts dp to pixels by multiplying by the display density; for example, 8 dp at density 2.0
 * gives 16 px.
 */
package dark;

import android.content.Context;

public class DimensionUtils {
    public static float dpToPx(Context context, float dp) {
        // A null context yields 0 instead of throwing.
        if (context == null) {
            return 0;
        }
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
