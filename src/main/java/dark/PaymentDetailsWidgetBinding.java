/*
 * Binds the payment details widget: a container for the detail rows, framed by two separators.
 * Each separator is an included layout wrapped in its own PlainRootBinding. inflate builds the
 * tree, and bind checks all three ids and throws on the first one missing.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for payment_details_widget.xml: the payment details between two separators. */
public final class PaymentDetailsWidgetBinding implements ViewBinding {
    /**
     * Returned by getRoot; it must be a LinearLayout, because bind casts the root to that type.
     */
    private final LinearLayout rootView;

    public final LinearLayout paymentDetailsContainer;

    /**
     * The bottom and top separators are two bindings of the same kind, told apart only by the id
     * each was found under.
     */
    public final PlainRootBinding widgetSeparatorBottom;

    public final PlainRootBinding widgetSeparatorTop;

    private PaymentDetailsWidgetBinding(LinearLayout rootView, LinearLayout paymentDetailsContainer, PlainRootBinding widgetSeparatorBottom, PlainRootBinding widgetSeparatorTop) {
        this.rootView = rootView;
        this.paymentDetailsContainer = paymentDetailsContainer;
        this.widgetSeparatorBottom = widgetSeparatorBottom;
        this.widgetSeparatorTop = widgetSeparatorTop;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller adds the root to a view group
     * itself.
     */
    public static PaymentDetailsWidgetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PaymentDetailsWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false here is fixed; attaching happens only through the addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.payment_details_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id; a missing one fails with the id's name. */
    public static PaymentDetailsWidgetBinding bind(View rootView) {
        // The order of lookups decides which id an error names: the container first, then the
        // bottom separator, then the top one.
        LinearLayout paymentDetailsContainer = required(rootView, R.id.paymentDetailsContainer, "paymentDetailsContainer");
        // required finds the include's root and hands it to PlainRootBinding.bind, so a missing
        // include is reported here by its own id.
        PlainRootBinding widgetSeparatorBottom = PlainRootBinding.bind(required(rootView, R.id.widgetSeparatorBottom, "widgetSeparatorBottom"));
        PlainRootBinding widgetSeparatorTop = PlainRootBinding.bind(required(rootView, R.id.widgetSeparatorTop, "widgetSeparatorTop"));
        // Here the root cast runs only after all three lookups have succeeded.
        return new PaymentDetailsWidgetBinding((LinearLayout) rootView, paymentDetailsContainer, widgetSeparatorBottom, widgetSeparatorTop);
    }

    /**
     * Returns the found view, cast to what the caller expects, or throws a NullPointerException
     * that names the id.
     */
    private static <T extends View> T required(View rootView, int id, String name) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}
