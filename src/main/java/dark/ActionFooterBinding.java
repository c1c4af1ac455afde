/*
 * Binds the pickup action footer layout by finding the customer name, pickup address, slider
 * container and both slide buttons once and keeping them in final fields for callers. Both inflate
 * overloads inflate unattached and pass the root to bind. The lookups go through
 * UlyssesFragmentBookingBinding.require with each field's name.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvaria.driver.car.R;

/**
 * The views of the pickup navigation's action footer (layout ulysses_layout_navigation_action_footer):
 * the customer and pickup address, the slider that confirms the pickup and the one that tells the
 * customer the driver has arrived (transport pickups).
 */
public final class ActionFooterBinding implements ViewBinding {
    /**
     * Held as the ConstraintLayout that bind casts the root to.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final TextView customerName;
    @NonNull public final TextView pickupAddressName;
    @NonNull public final LinearLayout pickupSliderContainer;
    @NonNull public final SlideButton actionFooter;
    @NonNull public final SlideButton arrivedSlider;

    private ActionFooterBinding(ConstraintLayout rootView, TextView customerName, TextView pickupAddressName,
            LinearLayout pickupSliderContainer, SlideButton actionFooter, SlideButton arrivedSlider) {
        this.rootView = rootView;
        this.customerName = customerName;
        this.pickupAddressName = pickupAddressName;
        this.pickupSliderContainer = pickupSliderContainer;
        this.actionFooter = actionFooter;
        this.arrivedSlider = arrivedSlider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes the parent so its layout params apply, but attaches separately so root stays the
        // inflated view. The parent must be non-null when attachToParent is true, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.ulysses_layout_navigation_action_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionFooterBinding bind(@NonNull View view) {
        // The lookups run in argument order, customer name first. The root cast throws
        // ClassCastException if the view is not a ConstraintLayout.
        return new ActionFooterBinding((ConstraintLayout) view,
                UlyssesFragmentBookingBinding.require(view, R.id.customer_name, "customerName"),
                UlyssesFragmentBookingBinding.require(view, R.id.pickup_address_name, "pickupAddressName"),
                UlyssesFragmentBookingBinding.require(view, R.id.pickup_slider_container, "pickupSliderContainer"),
                UlyssesFragmentBookingBinding.require(view, R.id.action_footer, "actionFooter"),
                UlyssesFragmentBookingBinding.require(view, R.id.arrived_slider, "arrivedSlider"));
    }
}
