package dark;

import android.content.Context;

/** DimensionUtils in whole pixels, for layout sizes and paddings. */
public class DimensionUtils2 {
    public static int dpToPx(Context context, int dp) {
        return (int) DimensionUtils.dpToPx(context, dp);
    }
}
