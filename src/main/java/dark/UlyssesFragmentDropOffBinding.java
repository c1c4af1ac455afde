/*
 * Typed handle on the drop-off layout: inflate builds it and bind finds the container, the
 * current-location and navigate buttons, the drop-off card and slider, the SOS block and the
 * top-up button. bind looks each view up into a local first, in a fixed order, and then builds the
 * binding in one step, so no binding exists unless every lookup succeeded. The SOS button is
 * wrapped in its own SosButtonBinding.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** View binding for ulysses_fragment_drop_off.xml: the drop-off step over the map. */
public final class UlyssesFragmentDropOffBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FrameLayout container;

    public final FloatingActionButton currentLocation;

    public final FrameLayout dropOffCardContainer;

    public final SlideButton dropOffSlider;

    public final LinearLayout dropOffSliderContainer;

    public final ConstraintLayout fabContainer;

    public final FloatingActionButton navigate;

    /**
     * A nested binding over the sosButton view, not the view itself.
     */
    public final SosButtonBinding sosButton;

    public final ConstraintLayout sosContainer;

    public final LoadingFloatingActionButton topUp;

    private UlyssesFragmentDropOffBinding(FrameLayout rootView, FrameLayout container, FloatingActionButton currentLocation, FrameLayout dropOffCardContainer,
            SlideButton dropOffSlider, LinearLayout dropOffSliderContainer, ConstraintLayout fabContainer, FloatingActionButton navigate,
            SosButtonBinding sosButton, ConstraintLayout sosContainer, LoadingFloatingActionButton topUp) {
        this.rootView = rootView;
        this.container = container;
        this.currentLocation = currentLocation;
        this.dropOffCardContainer = dropOffCardContainer;
        this.dropOffSlider = dropOffSlider;
        this.dropOffSliderContainer = dropOffSliderContainer;
        this.fabContainer = fabContainer;
        this.navigate = navigate;
        this.sosButton = sosButton;
        this.sosContainer = sosContainer;
        this.topUp = topUp;
    }

    @Override
    public FrameLayout getRoot() {
        // The inflated root, the same view that bind received.
        return rootView;
    }

    public static UlyssesFragmentDropOffBinding inflate(LayoutInflater inflater) {
        // Parentless inflate: nothing is attached and the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static UlyssesFragmentDropOffBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind expects;
        // attaching happens by hand below.
        View root = inflater.inflate(R.layout.ulysses_fragment_drop_off, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id; a missing one fails with the id's name. */
    public static UlyssesFragmentDropOffBinding bind(View rootView) {
        // Lookups run top to bottom, so when several ids are missing the exception names the first
        // missing one in this order, starting with container.
        FrameLayout container = required(rootView, R.id.container, "container");
        FloatingActionButton currentLocation = required(rootView, R.id.currentLocation, "currentLocation");
        FrameLayout dropOffCardContainer = required(rootView, R.id.dropOffCardContainer, "dropOffCardContainer");
        SlideButton dropOffSlider = required(rootView, R.id.dropOffSlider, "dropOffSlider");
        LinearLayout dropOffSliderContainer = required(rootView, R.id.dropOffSliderContainer, "dropOffSliderContainer");
        ConstraintLayout fabContainer = required(rootView, R.id.fabContainer, "fabContainer");
        FloatingActionButton navigate = required(rootView, R.id.navigate, "navigate");
        // The SOS view must be found in this layout before its own binding is built from it.
        SosButtonBinding sosButton = SosButtonBinding.bind(required(rootView, R.id.sosButton, "sosButton"));
        ConstraintLayout sosContainer = required(rootView, R.id.sosContainer, "sosContainer");
        LoadingFloatingActionButton topUp = required(rootView, R.id.topUp, "topUp");
        // The root is cast only after every lookup, so a layout with a missing view reports that
        // view before any ClassCastException from a root that is not a FrameLayout.
        return new UlyssesFragmentDropOffBinding((FrameLayout) rootView, container, currentLocation, dropOffCardContainer, dropOffSlider,
                dropOffSliderContainer, fabContainer, navigate, sosButton, sosContainer, topUp);
    }

    /**
     * T is inferred from the local being assigned; the erased findViewById result is checked
     * against that type in bind, so a view of the wrong class throws ClassCastException there.
     */
    private static <T extends View> T required(View rootView, int id, String name) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}
