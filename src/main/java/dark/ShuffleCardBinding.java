/*
 * View binding for the shuffle card layout, whose root is a LinearLayout with no child views
 * bound.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class ShuffleCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private ShuffleCardBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    public static ShuffleCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false and adding the view by hand gives one path for both
        // choices; with z true the parent must not be null.
        View inflate = layoutInflater.inflate(2131558849, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ShuffleCardBinding bind(View view) {
        if (view != null) {
            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new ShuffleCardBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
