/*
 * Binds a ConstraintLayout root to two child views found by ID, exposing them as public fields and
 * returning the root through the ViewBinding contract.
 */
package dark;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DividerViewHolder implements ViewBinding {
    private final ConstraintLayout binding;
    public final View dividerPlain;
    public final View dividerSpace;

    @Override
    public View getRoot() {
        return getBinding();
    }

    private DividerViewHolder(ConstraintLayout containerView, View view, View view2) {
        this.binding = containerView;
        this.dividerPlain = view;
        this.dividerSpace = view2;
    }

    public ConstraintLayout getBinding() {
        return this.binding;
    }

    /**
     * The view passed in must itself be the ConstraintLayout root, or the cast throws.
     * view_collapse fills dividerPlain and view_container fills dividerSpace. They are looked up
     * in that order, and the first one missing throws with the field name, not the ID.
     */
    public static DividerViewHolder bind(View view) {
        String str;
        View findViewById = view.findViewById(AppResourceIds.ViewIds.view_collapse);
        if (findViewById != null) {
            View findViewById2 = view.findViewById(AppResourceIds.ViewIds.view_container);
            if (findViewById2 != null) {
                return new DividerViewHolder((ConstraintLayout) view, findViewById, findViewById2);
            }
            str = "dividerSpace";
        } else {
            str = "dividerPlain";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
