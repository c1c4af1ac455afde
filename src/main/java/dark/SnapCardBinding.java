/*
 * Wraps an existing LinearLayout as the root of a ViewBinding; the constructor is private, so bind
 * is the only way to build one.
 */
package dark;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class SnapCardBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    public View getRoot() {
        return getRootLayout();
    }

    private SnapCardBinding(LinearLayout view) {
        this.rootLayout = view;
    }

    /**
     * A null view throws NullPointerException with the message rootView, and a view that isn't a
     * LinearLayout fails the cast with ClassCastException.
     */
    public static SnapCardBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new SnapCardBinding((LinearLayout) view);
    }
}
