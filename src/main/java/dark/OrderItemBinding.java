/*
 * Binds one pooled order row: the order number text, the slide button and an included order info
 * block that has its own binding. Only the three-argument inflate exists, so callers always pass a
 * parent, which may be null only when attachToParent is false.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding for order_item.xml: a pooled order awaiting the restaurant, with its order-placed slider. */
public final class OrderItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * A nested binding that OrderInfoBinding.bind builds from the included view.
     */
    public final OrderInfoBinding orderInfo;

    public final TextView orderNumber;

    public final SlideButton orderPlacedSlider;

    private OrderItemBinding(LinearLayout rootView, OrderInfoBinding orderInfo, TextView orderNumber, SlideButton orderPlacedSlider) {
        this.rootView = rootView;
        this.orderInfo = orderInfo;
        this.orderNumber = orderNumber;
        this.orderPlacedSlider = orderPlacedSlider;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id; a missing one fails with the id's name. */
    public static OrderItemBinding bind(View rootView) {
        // Arguments evaluate left to right. The LinearLayout cast runs first, then orderInfo is
        // found and bound, then orderNumber and the slider, so the first missing id in that order
        // is the one reported.
        return new OrderItemBinding((LinearLayout) rootView, OrderInfoBinding.bind(required(rootView, R.id.orderInfo, "orderInfo")),
                required(rootView, R.id.orderNumber, "orderNumber"), required(rootView, R.id.orderPlacedSlider, "orderPlacedSlider"));
    }

    /**
     * T is inferred from where the result goes, so a view of the wrong class under an id throws
     * ClassCastException at the call site.
     */
    private static <T extends View> T required(View rootView, int id, String name) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}
