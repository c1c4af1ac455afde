/*
 * Binds a layout whose ConstraintLayout root holds two FrameLayouts. inflate builds the view tree,
 * and bind looks up both children by resource ID, failing at once if either is absent. Callers
 * keep the binding to reach parentContainer and toolbarContainer without repeated lookups.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutToolbarContainerBinding implements ViewBinding {
    public final FrameLayout parentContainer;
    private final ConstraintLayout root;
    public final FrameLayout toolbarContainer;

    @Override
    public View getRoot() {
        return getRootView();
    }

    private LayoutToolbarContainerBinding(ConstraintLayout root, FrameLayout parentContainer, FrameLayout toolbarContainer) {
        this.root = root;
        this.parentContainer = parentContainer;
        this.toolbarContainer = toolbarContainer;
    }

    public ConstraintLayout getRootView() {
        return this.root;
    }

    public static LayoutToolbarContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutToolbarContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached and added afterwards, so bind gets the layout's own
        // root and not the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(2131559351, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutToolbarContainerBinding bind(View rootView) {
        String missingId;
        // parentContainer is checked first, so when both views are missing the message names
        // parentContainer.
        FrameLayout frameLayout = (FrameLayout) rootView.findViewById(2131364119);
        if (frameLayout != null) {
            FrameLayout frameLayout2 = (FrameLayout) rootView.findViewById(2131365309);
            if (frameLayout2 != null) {
                // The cast expects the root of this layout to be a ConstraintLayout.
                return new LayoutToolbarContainerBinding((ConstraintLayout) rootView, frameLayout, frameLayout2);
            }
            missingId = "toolbarContainer";
        } else {
            missingId = "parentContainer";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
