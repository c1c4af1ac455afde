/*
 * Wraps a view that must be a LinearLayout and binds no children, so getRoot is its only access
 * point.
 */
package dark;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class LinearRootBinding implements ViewBinding {
    private final LinearLayout rootView;

    private LinearRootBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LinearRootBinding bind(View view) {
        // A null view throws with the message rootView. A view that is not a LinearLayout fails
        // the cast instead.
        if (view != null) {
            return new LinearRootBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
