/*
 * Typed handle on the transport pickup navigation layout: inflate builds the view tree and bind
 * looks up each child once, so callers read public fields instead of searching by id. It holds the
 * same views as UlyssesFragmentNavigationBinding plus the pickup-point photo. Every lookup goes
 * through the shared require helper in UlyssesFragmentBookingBinding, so a layout that lacks any
 * of these views fails when it is bound rather than later.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.libraries.navigation.NavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvaria.driver.car.R;

/**
 * The views of the transport pickup navigation screen (layout
 * ulysses_fragment_transport_pickup_navigation): those of the turn-by-turn screen and the
 * pickup-point photo.
 */
public final class TransportPickupNavigationBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final NavigationView navigationView;
    @NonNull public final CardView navigationFooter;
    /**
     * Wrapped in its own FooterBinding, built during bind from the route_details_view child.
     */
    @NonNull public final FooterBinding routeDetailsView;
    @NonNull public final FrameLayout actionFooterContainer;
    @NonNull public final LinearLayout overflowFocusButtonContainer;
    @NonNull public final FloatingActionButton overviewButton;
    @NonNull public final FloatingActionButton focusMyLocationButton;
    @NonNull public final FloatingActionButton backButton;
    /**
     * The pickup-point photo, the one view this binding adds to the navigation screen's set.
     */
    @NonNull public final SquircleImageView ppoiImageSquircle;

    private TransportPickupNavigationBinding(FrameLayout rootView, NavigationView navigationView, CardView navigationFooter,
            FooterBinding routeDetailsView, FrameLayout actionFooterContainer, LinearLayout overflowFocusButtonContainer,
            FloatingActionButton overviewButton, FloatingActionButton focusMyLocationButton, FloatingActionButton backButton,
            SquircleImageView ppoiImageSquircle) {
        this.rootView = rootView;
        this.navigationView = navigationView;
        this.navigationFooter = navigationFooter;
        this.routeDetailsView = routeDetailsView;
        this.actionFooterContainer = actionFooterContainer;
        this.overflowFocusButtonContainer = overflowFocusButtonContainer;
        this.overviewButton = overviewButton;
        this.focusMyLocationButton = focusMyLocationButton;
        this.backButton = backButton;
        this.ppoiImageSquircle = ppoiImageSquircle;
    }

    /**
     * The inflated layout root itself, never the parent it may have been added to.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransportPickupNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate: the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransportPickupNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout's own root, which
        // bind needs; inflating with true would return the parent instead.
        View root = inflater.inflate(R.layout.ulysses_fragment_transport_pickup_navigation, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException; the root keeps the layout params generated from parent at
        // inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransportPickupNavigationBinding bind(@NonNull View view) {
        // Java evaluates the arguments left to right, so the FrameLayout cast of the root runs
        // first and throws ClassCastException for another root type; after that, the first missing
        // id in this list is the one the NullPointerException names.
        return new TransportPickupNavigationBinding((FrameLayout) view,
                UlyssesFragmentBookingBinding.require(view, R.id.navigation_view, "navigationView"),
                UlyssesFragmentBookingBinding.require(view, R.id.navigation_footer, "navigationFooter"),
                FooterBinding.bind(UlyssesFragmentBookingBinding.require(view, R.id.route_details_view, "routeDetailsView")),
                UlyssesFragmentBookingBinding.require(view, R.id.action_footer_container, "actionFooterContainer"),
                UlyssesFragmentBookingBinding.require(view, R.id.overflow_focus_button_container, "overflowFocusButtonContainer"),
                UlyssesFragmentBookingBinding.require(view, R.id.overview_button, "overviewButton"),
                UlyssesFragmentBookingBinding.require(view, R.id.focus_my_location_button, "focusMyLocationButton"),
                UlyssesFragmentBookingBinding.require(view, R.id.back_button, "backButton"),
                UlyssesFragmentBookingBinding.require(view, R.id.ppoi_image_squircle, "ppoiImageSquircle"));
    }
}
