/*
 * Follows the same inflate-then-bind path as the other bindings, with a single required view: the
 * order details RecyclerView under a FrameLayout root.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding for order_details_recycler.xml: a pushed card page: the pooled orders' details. */
public final class OrderDetailsRecyclerBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView orderDetails;

    private OrderDetailsRecyclerBinding(FrameLayout rootView, RecyclerView orderDetails) {
        this.rootView = rootView;
        this.orderDetails = orderDetails;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root gets no layout params from a parent and is not attached; the
     * caller adds it itself.
     */
    public static OrderDetailsRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrderDetailsRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_details_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The one id is checked inline, with its name spelled in the message. The root must be a
     * FrameLayout, or the cast at the return throws ClassCastException.
     */
    public static OrderDetailsRecyclerBinding bind(View rootView) {
        RecyclerView orderDetails = rootView.findViewById(R.id.orderDetails);
        if (orderDetails == null) {
            throw new NullPointerException("Missing required view with ID: orderDetails");
        }
        return new OrderDetailsRecyclerBinding((FrameLayout) rootView, orderDetails);
    }
}
