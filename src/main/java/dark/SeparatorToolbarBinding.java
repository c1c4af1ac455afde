/*
 * Gives typed access to a layout holding a separator view and an AppToolbar under a
 * ConstraintLayout root. inflate creates the tree and bind finds both children by ID. If either is
 * absent, bind throws a NullPointerException naming it.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SeparatorToolbarBinding implements ViewBinding {
    public final View separator;

    private final ConstraintLayout rootView;

    /**
     * Found using an ID from another R class. The lookup succeeds only if the inflated tree holds
     * a view with that ID value.
     */
    public final AppToolbar toolbar;

    private SeparatorToolbarBinding(ConstraintLayout containerView, View view, AppToolbar appToolbar) {
        this.rootView = containerView;
        this.separator = view;
        this.toolbar = appToolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static SeparatorToolbarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static SeparatorToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the root itself comes back. Attaching happens on the next step
        // only when z is true, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_separator_toolbar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up separator first, then toolbar. A missing separator is reported even when the
     * toolbar is also absent.
     */
    public static SeparatorToolbarBinding bind(View view) {
        String str;
        View findViewById = view.findViewById(R.id.separator);
        if (findViewById != null) {
            AppToolbar appToolbar = (AppToolbar) view.findViewById(id.idi.faceliveness.R.id.toolbar);
            if (appToolbar != null) {
                return new SeparatorToolbarBinding((ConstraintLayout) view, findViewById, appToolbar);
            }
            str = "toolbar";
        } else {
            str = "separator";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
