/*
 * View binding for a layout holding a back button, a shimmer placeholder, a nested top-section
 * binding, a scroll view and a RecyclerView. inflate creates the layout unattached, optionally
 * adds it to the parent, and then calls bind. bind looks up each child by id in a fixed order and
 * stops at the first missing one, throwing a NullPointerException that names it. The root view is
 * cast to ConstraintLayout, so bind needs a root of that type or it throws ClassCastException.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class VehicleSubmissionsViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final FloatingActionButton buttonBack;

    public final ShimmerView2 topicsShimmer;

    public final TopUpBannerBinding topSection;

    public final NestedScrollView nestedScrollView;

    public final RecyclerView recyclerView;

    private VehicleSubmissionsViewBinding(ConstraintLayout rootView, FloatingActionButton buttonBack, ShimmerView2 topicsShimmer, TopUpBannerBinding topSection, NestedScrollView nestedScrollView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.buttonBack = buttonBack;
        this.topicsShimmer = topicsShimmer;
        this.topSection = topSection;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static VehicleSubmissionsViewBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the view is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    public static VehicleSubmissionsViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and attaches manually below. parent must be non-null
        // whenever attachToParent is true, or addView throws.
        View root = inflater.inflate(2131558934, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VehicleSubmissionsViewBinding bind(View rootView) {
        String missingId;
        // Each failed lookup records the view's name and breaks out of this block. Reaching the
        // return means every view was found.
        missingId: {
            FloatingActionButton buttonBack = (FloatingActionButton) rootView.findViewById(2131362187);
            if (buttonBack == null) {
                missingId = "buttonBack";
                break missingId;
            }

            ShimmerView2 topicsShimmer = (ShimmerView2) rootView.findViewById(2131363735);
            if (topicsShimmer == null) {
                missingId = "lmsLayoutTopicsShimmer";
                break missingId;
            }

            View topSection_ = rootView.findViewById(2131363736);
            if (topSection_ == null) {
                missingId = "lmsLayoutTopicsTopSection";
                break missingId;
            }
            // The top section is bound as a nested TopUpBannerBinding, whose own bind does its own
            // lookups and may throw for its own children.
            TopUpBannerBinding topSection = TopUpBannerBinding.bind(topSection_);

            NestedScrollView nestedScrollView = (NestedScrollView) rootView.findViewById(2131363944);
            if (nestedScrollView == null) {
                missingId = "nestedScrollViewTopics";
                break missingId;
            }

            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(2131364444);
            if (recyclerView == null) {
                missingId = "recyclerViewTopics";
                break missingId;
            }

            return new VehicleSubmissionsViewBinding((ConstraintLayout) rootView, buttonBack,
                    topicsShimmer, topSection, nestedScrollView, recyclerView);
        }
        // Example: if the scroll view is absent, the message is "Missing required view with ID:
        // nestedScrollViewTopics", and views after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
