/*
 * Binds the pooled order number layout, a FrameLayout root around one TextView, through inflate
 * and then bind.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding for order_number.xml: a pooled order's details: its order number. */
public final class OrderNumberBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Never null once bind has returned.
     */
    public final TextView bookingId;

    private OrderNumberBinding(FrameLayout rootView, TextView bookingId) {
        this.rootView = rootView;
        this.bookingId = bookingId;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Always inflated unattached; attachToParent decides only the addView that follows, and that
     * call needs a non-null parent.
     */
    public static OrderNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id; a missing one fails with the id's name. */
    public static OrderNumberBinding bind(View rootView) {
        // The root cast is the first argument, so a root that is not a FrameLayout throws
        // ClassCastException before bookingId is looked up.
        return new OrderNumberBinding((FrameLayout) rootView, required(rootView, R.id.bookingId, "bookingId"));
    }

    /**
     * Returns the view typed as the caller expects, or throws NullPointerException naming the
     * missing id.
     */
    private static <T extends View> T required(View rootView, int id, String name) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}
