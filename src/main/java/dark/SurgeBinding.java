/*
 * View binding for a ConstraintLayout root that holds a TextView and a nested ConstraintLayout.
 * bind finds both children by resource ID and throws a NullPointerException naming the first one
 * missing.
 */
package dark;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SurgeBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final TextView surgeText;
    public final ConstraintLayout surgeView;

    public static SurgeBinding bind(View view) {
        TextView surgeText = (TextView) view.findViewById(2131364921);
        String missingId;
        // The text view is checked first, so when both children are absent the message names only
        // "surge".
        if (surgeText != null) {
            ConstraintLayout surgeView = (ConstraintLayout) view.findViewById(2131364922);
            if (surgeView != null) {
                // The root cast throws ClassCastException unless the passed view is itself a
                // ConstraintLayout.
                return new SurgeBinding((ConstraintLayout) view, surgeText, surgeView);
            }
            missingId = "surgeView";
        } else {
            missingId = "surge";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    private SurgeBinding(ConstraintLayout rootView, TextView surgeText, ConstraintLayout surgeView) {
        this.rootView = rootView;
        this.surgeText = surgeText;
        this.surgeView = surgeView;
    }
}
