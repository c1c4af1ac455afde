package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding for order_details_recycler.xml: the list of a pooled order's items, pushed as a card over the pickup screen. */
public final class OrderDetailsRecyclerBinding implements ViewBinding {
    private final RecyclerView rootView;

    public final RecyclerView orderDetails;

    private OrderDetailsRecyclerBinding(RecyclerView rootView, RecyclerView orderDetails) {
        this.rootView = rootView;
        this.orderDetails = orderDetails;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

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

    public static OrderDetailsRecyclerBinding bind(View rootView) {
        RecyclerView orderDetails = (RecyclerView) rootView;
        return new OrderDetailsRecyclerBinding(orderDetails, orderDetails);
    }
}
