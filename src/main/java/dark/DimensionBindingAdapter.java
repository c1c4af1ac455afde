package dark;

import android.view.View;
import android.view.ViewGroup;

/** The binding adapter that sets a bound dimension (in pixels) as a view's bottom margin. */
public final class DimensionBindingAdapter {
    private DimensionBindingAdapter() {
    }

    public static void applyDimension(View view, float dimension) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = Math.round(dimension);
            view.setLayoutParams(params);
        }
    }
}
