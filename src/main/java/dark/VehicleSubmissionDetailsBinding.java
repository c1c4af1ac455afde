package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the vehicle list screen: the shimmer shown while loading, the error view with its retry
 * button, the list of submissions and the add-vehicle button.
 */
public final class VehicleSubmissionDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final SnapCardBinding shimmer;

    public final ErrorViewBinding errorView;

    public final RecyclerView allSubmissionsList;

    public final Button addVehicleButton;

    private VehicleSubmissionDetailsBinding(LinearLayout rootView, SnapCardBinding shimmer, ErrorViewBinding errorView, RecyclerView allSubmissionsList, Button addVehicleButton) {
        this.rootView = rootView;
        this.shimmer = shimmer;
        this.errorView = errorView;
        this.allSubmissionsList = allSubmissionsList;
        this.addVehicleButton = addVehicleButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static VehicleSubmissionDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VehicleSubmissionDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vehicle_submission_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first missing view throws, naming it.
     */
    public static VehicleSubmissionDetailsBinding bind(View rootView) {
        String missingId;
        missingId: {
            View shimmer = rootView.findViewById(R.id.shimmer);
            if (shimmer == null) {
                missingId = "shimmer";
                break missingId;
            }
            View errorView = rootView.findViewById(R.id.error_view);
            if (errorView == null) {
                missingId = "errorView";
                break missingId;
            }
            RecyclerView allSubmissionsList = rootView.findViewById(R.id.item_submission);
            if (allSubmissionsList == null) {
                missingId = "allSubmissionsList";
                break missingId;
            }
            Button addVehicleButton = rootView.findViewById(R.id.thumb_item);
            if (addVehicleButton == null) {
                missingId = "addVehicleButton";
                break missingId;
            }
            return new VehicleSubmissionDetailsBinding((LinearLayout) rootView, SnapCardBinding.bind(shimmer),
                    ErrorViewBinding.bind(errorView), allSubmissionsList, addVehicleButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
