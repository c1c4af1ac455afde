/*
 * Holds a LinearLayout root with no child lookups. bind only checks for null and casts.
 */
package dark;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class PlainRootBinding implements ViewBinding {
    private final LinearLayout rootView;

    private PlainRootBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PlainRootBinding bind(View view) {
        // A null view throws NullPointerException("rootView"). A non-LinearLayout view throws
        // ClassCastException on the cast.
        if (view != null) {
            return new PlainRootBinding((LinearLayout) view);
        }
        throw new NullPointerException("rootView");
    }
}
