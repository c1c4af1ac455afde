package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding for ulysses_layout_pooled_pickup.xml: the card listing the pooled orders to pick up. */
public final class UlyssesLayoutPooledPickupBinding implements ViewBinding {
    private final RecyclerView rootView;

    public final RecyclerView orderDetails;

    private UlyssesLayoutPooledPickupBinding(RecyclerView rootView, RecyclerView orderDetails) {
        this.rootView = rootView;
        this.orderDetails = orderDetails;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static UlyssesLayoutPooledPickupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UlyssesLayoutPooledPickupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ulysses_layout_pooled_pickup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UlyssesLayoutPooledPickupBinding bind(View rootView) {
        RecyclerView orderDetails = (RecyclerView) rootView;
        return new UlyssesLayoutPooledPickupBinding(orderDetails, orderDetails);
    }
}
