/*
 * View binding for a pickup address row: it finds the detail, name and POI text views and the
 * pickup icon under a root view, then keeps them as public fields. bind is the only way to build
 * an instance, and it fails fast when any required view is absent.
 */
package dark;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class PickupAddressBinding implements ViewBinding {
    /**
     * Exposed through getRoot, which satisfies the ViewBinding contract.
     */
    private final RelativeLayout rootView;
    public final TextView pickupAddressDetail;
    public final TextView pickupAddressName;
    public final TextView pickupAddressPoi;
    public final AppCompatImageView pickupIcon;

    private PickupAddressBinding(RelativeLayout rootView, TextView pickupAddressDetail, TextView pickupAddressName, TextView pickupAddressPoi, AppCompatImageView pickupIcon) {
        this.rootView = rootView;
        this.pickupAddressDetail = pickupAddressDetail;
        this.pickupAddressName = pickupAddressName;
        this.pickupAddressPoi = pickupAddressPoi;
        this.pickupIcon = pickupIcon;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in a fixed order: detail, name, POI, then icon. The first one missing
     * ends the search, and only its field name is reported. The root is cast to RelativeLayout
     * only after all four are found, so a different root type fails there with ClassCastException.
     */
    public static PickupAddressBinding bind(View rootView) {
        String missingId;
        TextView pickupAddressDetail = (TextView) rootView.findViewById(R.id.pickup_address_detail);
        if (pickupAddressDetail != null) {
            TextView pickupAddressName = (TextView) rootView.findViewById(R.id.pickup_address_name);
            if (pickupAddressName != null) {
                TextView pickupAddressPoi = (TextView) rootView.findViewById(R.id.pickup_address_poi);
                if (pickupAddressPoi != null) {
                    AppCompatImageView pickupIcon = (AppCompatImageView) rootView.findViewById(R.id.pickup_icon);
                    if (pickupIcon != null) {
                        return new PickupAddressBinding((RelativeLayout) rootView, pickupAddressDetail, pickupAddressName, pickupAddressPoi, pickupIcon);
                    }
                    missingId = "pickupIcon";
                } else {
                    missingId = "pickupAddressPoi";
                }
            } else {
                missingId = "pickupAddressName";
            }
        } else {
            missingId = "pickupAddressDetail";
        }
        // For example, if the detail and name views exist but the POI view does not, the message
        // reads "Missing required view with ID: pickupAddressPoi".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
