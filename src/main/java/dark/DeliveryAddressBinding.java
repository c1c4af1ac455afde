/*
 * inflate builds the layout and passes its root to bind. bind looks up the two TextViews by id and
 * wraps them with the root, and callers then read the public fields directly.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding for delivery_address.xml: a pooled order's details: the customer's name and address. */
public final class DeliveryAddressBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView address;

    public final TextView name;

    private DeliveryAddressBinding(LinearLayout rootView, TextView address, TextView name) {
        this.rootView = rootView;
        this.address = address;
        this.name = name;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DeliveryAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so its layout params apply, but the view is added by hand. The
        // returned view is therefore the layout's root, not the parent. With attachToParent true,
        // the parent must not be null.
        View root = inflater.inflate(R.layout.delivery_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id; a missing one fails with the id's name. */
    public static DeliveryAddressBinding bind(View rootView) {
        // The root must be a LinearLayout, or the cast throws.
        return new DeliveryAddressBinding((LinearLayout) rootView, required(rootView, R.id.address, "address"), required(rootView, R.id.name, "name"));
    }

    private static <T extends View> T required(View rootView, int id, String name) {
        // findViewById searches the root and its descendants. Null means the layout lacks the id,
        // which is reported by name, for example "Missing required view with ID: address".
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}
