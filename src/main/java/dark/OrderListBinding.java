/*
 * Binds the order list screen's layout, a ConstraintLayout holding one RecyclerView, through the
 * usual inflate-then-bind path.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding for ulysses_layout_fragment_order_list.xml: the order list screen. */
public final class OrderListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    private OrderListBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given: the root is inflated without a parent's layout params and is not
     * attached.
     */
    public static OrderListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached whatever the flag is, so the parent only lends layout params. A true
        // flag with a null parent makes addView throw NullPointerException.
        View root = inflater.inflate(R.layout.ulysses_layout_fragment_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds the list by its id; a missing one fails with the id's name. */
    public static OrderListBinding bind(View rootView) {
        // Checked inline instead of through a helper; a view under this id that is not a
        // RecyclerView throws ClassCastException on assignment.
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("recyclerView"));
        }
        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        return new OrderListBinding((ConstraintLayout) rootView, recyclerView);
    }
}
