/*
 * Gives typed access to the status layout. The layout holds a divider, a nested info section and a
 * status row made of a container, a text view and an icon. inflate builds the tree and bind
 * resolves each child by ID in a fixed order, wrapping the info container in an InfoBinding before
 * storing everything. The first missing child stops bind with a NullPointerException naming its
 * ID.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StatusBinding implements ViewBinding {
    public final View divider1;

    /**
     * Holds the nested binding built by InfoBinding.bind, not the raw container view.
     */
    public final InfoBinding infoContainer;

    private final ConstraintLayout rootView;

    public final TextView status;

    public final LinearLayout statusContainer;

    public final ImageView statusIcon;

    private StatusBinding(ConstraintLayout containerView, View view, InfoBinding infoBinding, TextView textView, LinearLayout linearLayout, ImageView imageView) {
        this.rootView = containerView;
        this.divider1 = view;
        this.infoContainer = infoBinding;
        this.status = textView;
        this.statusContainer = linearLayout;
        this.statusIcon = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static StatusBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static StatusBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Uses attachToRoot false so the layout root is returned. If z is true it is added to
        // viewGroup afterwards, which then must be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_status, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Order is divider1, infoContainer, status, statusContainer, statusIcon. For example, if
     * statusContainer is missing, the message names statusContainer and statusIcon is never looked
     * up.
     */
    public static StatusBinding bind(View view) {
        String str;
        View findViewById = view.findViewById(com.obvaria.driver.car.R.id.divider1);
        if (findViewById != null) {
            View findViewById2 = view.findViewById(R.id.infoContainer);
            if (findViewById2 != null) {
                // Runs only when infoContainer was found, so InfoBinding.bind never gets null from
                // here.
                InfoBinding bind = InfoBinding.bind(findViewById2);
                TextView textView = (TextView) view.findViewById(com.obvaria.driver.car.R.id.status);
                if (textView != null) {
                    LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.statusContainer);
                    if (linearLayout != null) {
                        ImageView imageView = (ImageView) view.findViewById(com.obvaria.driver.car.R.id.statusIcon);
                        if (imageView != null) {
                            // The passed view becomes the root and must be a ConstraintLayout for
                            // this cast to succeed.
                            return new StatusBinding((ConstraintLayout) view, findViewById, bind, textView, linearLayout, imageView);
                        }
                        str = "statusIcon";
                    } else {
                        str = "statusContainer";
                    }
                } else {
                    str = "status";
                }
            } else {
                str = "infoContainer";
            }
        } else {
            str = "divider1";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
