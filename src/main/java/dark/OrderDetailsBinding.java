/*
 * Binds the order payment card's layout to typed fields. inflate builds the view tree and hands it
 * to bind, which looks up the close button, row container, title and both total views and throws
 * at once if any is missing. The binding holds view references only; it owns no data and sets no
 * text.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for order_details.xml: the order's payment card, its rows and total. */
public final class OrderDetailsBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageButton closeButton;

    public final LinearLayout rowContainer;

    public final TextView title;

    public final TextView totalLabel;

    public final TextView totalValue;

    /**
     * Private, so instances come only from bind, which has already made sure that every field is
     * non-null.
     */
    private OrderDetailsBinding(ConstraintLayout rootView, ImageButton closeButton, LinearLayout rowContainer, TextView title, TextView totalLabel, TextView totalValue) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.rowContainer = rowContainer;
        this.title = title;
        this.totalLabel = totalLabel;
        this.totalValue = totalValue;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OrderDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached, so the parent only supplies layout params, and
     * attaching is a separate addView. With attachToParent true the parent must not be null, or
     * addView throws a NullPointerException.
     */
    public static OrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id; a missing one fails with the id's name. */
    public static OrderDetailsBinding bind(View rootView) {
        // Lookups run in this order, so when two ids are missing the error names the earlier one,
        // closeButton before title.
        ImageButton closeButton = required(rootView, R.id.closeButton, "closeButton");
        LinearLayout rowContainer = required(rootView, R.id.rowContainer, "rowContainer");
        TextView title = required(rootView, R.id.title, "title");
        TextView totalLabel = required(rootView, R.id.totalLabel, "totalLabel");
        TextView totalValue = required(rootView, R.id.totalValue, "totalValue");
        // The layout's root must be a ConstraintLayout; any other root throws ClassCastException
        // here.
        return new OrderDetailsBinding((ConstraintLayout) rootView, closeButton, rowContainer, title, totalLabel, totalValue);
    }

    /**
     * T is inferred from the caller's variable, so a view of another class under this id throws
     * ClassCastException at the call site, not inside this method.
     */
    private static <T extends View> T required(View rootView, int id, String name) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}
