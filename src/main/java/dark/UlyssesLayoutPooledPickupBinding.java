/*
 * Wraps the pooled pickup card, a FrameLayout root holding one RecyclerView for the order details.
 * inflate inflates the layout detached and optionally attaches it, then bind checks that the list
 * exists before building the binding.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding for ulysses_layout_pooled_pickup.xml: the pooled pickup card: the list of stops. */
public final class UlyssesLayoutPooledPickupBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView orderDetails;

    private UlyssesLayoutPooledPickupBinding(FrameLayout rootView, RecyclerView orderDetails) {
        this.rootView = rootView;
        this.orderDetails = orderDetails;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static UlyssesLayoutPooledPickupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UlyssesLayoutPooledPickupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout root for bind; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.ulysses_layout_pooled_pickup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UlyssesLayoutPooledPickupBinding bind(View rootView) {
        // A missing list throws with the id's name, and the root is cast only after this check.
        RecyclerView orderDetails = rootView.findViewById(R.id.orderDetails);
        if (orderDetails == null) {
            throw new NullPointerException("Missing required view with ID: orderDetails");
        }
        return new UlyssesLayoutPooledPickupBinding((FrameLayout) rootView, orderDetails);
    }
}
