package dark;

import android.view.View;
import android.view.ViewGroup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View helpers of the badge lists.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    /** Sets the click action on the view and on every view inside it, so a tap anywhere in it counts. */
    public static final void setOnClickRecursive(View view, Function1<View, Unit> onClick) {
        view.setOnClickListener(onClick::invoke);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setOnClickRecursive(group.getChildAt(i), onClick);
            }
        }
    }
}
