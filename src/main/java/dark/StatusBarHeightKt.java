/*
 * Reports the top offset of the activity window's visible display frame, taken as the status bar
 * height in pixels.
 */
package dark;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

public final class StatusBarHeightKt {
    public static final int getStatusBarHeight(Activity activity) {
        // API levels 19 and below always get 0 without measuring.
        if (Build.VERSION.SDK_INT <= 19) {
            return 0;
        }
        Rect rect = new Rect();
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "activity.window");
        window.getDecorView().getWindowVisibleDisplayFrame(rect);
        // The visible frame's top edge sits just below the status bar, so its y coordinate equals
        // the bar's height.
        return rect.top;
    }
}
