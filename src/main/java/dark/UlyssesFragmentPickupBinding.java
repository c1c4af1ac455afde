/*
 * Wraps the inflated pickup layout, whose root is a FrameLayout, and exposes its location button,
 * button and slider containers, pickup card, slide button and SOS views as final fields, each
 * looked up once. The inflate overloads inflate the layout detached, optionally add it to the
 * parent, and pass the root to bind. bind resolves each id through required and wraps the SOS
 * include in its own binding before calling the private constructor, so the fields stay tied to
 * the root given to bind.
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

/** View binding for ulysses_fragment_pickup.xml: the pooled food pickup step over the map. */
public final class UlyssesFragmentPickupBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final FloatingActionButton currentLocation;

    public final LinearLayout fabContainer;

    public final FrameLayout pickupCardContainer;

    public final LinearLayout pickupSliderContainer;

    public final SlideButton slideButton;

    /**
     * Holds a nested binding over the view found under id sosButton, not that view itself; its
     * inner fields come from SosButtonBinding.bind.
     */
    public final SosButtonBinding sosButton;

    public final ConstraintLayout sosContainer;

    private UlyssesFragmentPickupBinding(FrameLayout rootView, FloatingActionButton currentLocation, LinearLayout fabContainer,
            FrameLayout pickupCardContainer, LinearLayout pickupSliderContainer, SlideButton slideButton, SosButtonBinding sosButton,
            ConstraintLayout sosContainer) {
        this.rootView = rootView;
        this.currentLocation = currentLocation;
        this.fabContainer = fabContainer;
        this.pickupCardContainer = pickupCardContainer;
        this.pickupSliderContainer = pickupSliderContainer;
        this.slideButton = slideButton;
        this.sosButton = sosButton;
        this.sosContainer = sosContainer;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static UlyssesFragmentPickupBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against a container, and
        // the root stays detached.
        return inflate(inflater, null, false);
    }

    public static UlyssesFragmentPickupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout's own root, which is what bind must
        // receive, while a given parent still supplies layout params; when attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.ulysses_fragment_pickup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id; a missing one fails with the id's name. */
    public static UlyssesFragmentPickupBinding bind(View rootView) {
        // Java evaluates the arguments left to right, so the root cast runs first and the lookups
        // follow in argument order; the first absent id throws, and the ids after it are not
        // searched.
        return new UlyssesFragmentPickupBinding((FrameLayout) rootView, required(rootView, R.id.currentLocation, "currentLocation"),
                required(rootView, R.id.fabContainer, "fabContainer"), required(rootView, R.id.pickupCardContainer, "pickupCardContainer"),
                required(rootView, R.id.pickupSliderContainer, "pickupSliderContainer"), required(rootView, R.id.slideButton, "slideButton"),
                SosButtonBinding.bind(required(rootView, R.id.sosButton, "sosButton")), required(rootView, R.id.sosContainer, "sosContainer"));
    }

    private static <T extends View> T required(View rootView, int id, String name) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}
