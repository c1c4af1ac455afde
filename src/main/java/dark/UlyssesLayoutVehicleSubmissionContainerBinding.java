package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the vehicle submission container: the toolbar's container and the frame that holds the
 * flow's current step.
 */
public final class UlyssesLayoutVehicleSubmissionContainerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout toolbarContainer;

    public final FrameLayout flMain;

    private UlyssesLayoutVehicleSubmissionContainerBinding(LinearLayout rootView, FrameLayout toolbarContainer, FrameLayout flMain) {
        this.rootView = rootView;
        this.toolbarContainer = toolbarContainer;
        this.flMain = flMain;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UlyssesLayoutVehicleSubmissionContainerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UlyssesLayoutVehicleSubmissionContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ulysses_layout_vehicle_submission_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first missing view throws, naming it.
     */
    public static UlyssesLayoutVehicleSubmissionContainerBinding bind(View rootView) {
        FrameLayout toolbarContainer = rootView.findViewById(R.id.toolbar_container);
        if (toolbarContainer == null) {
            throw new NullPointerException("Missing required view with ID: toolbarContainer");
        }
        FrameLayout flMain = rootView.findViewById(R.id.fl_main);
        if (flMain == null) {
            throw new NullPointerException("Missing required view with ID: flMain");
        }
        return new UlyssesLayoutVehicleSubmissionContainerBinding((LinearLayout) rootView, toolbarContainer, flMain);
    }
}
