/*
 * Binds an inflated view tree to typed fields for a check button, an icon and two text views,
 * looking each one up by id under a root that must be a ConstraintLayout. Instances come only from
 * bind, which stops at the first missing child instead of building a partial binding.
 */
package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PerformanceProfileContentBinding implements ViewBinding {
    public final ActionButton checkBtn;

    public final ImageView relativeScaleIcon;

    public final TextView relativeScaleTv;

    public final TextView titleTv;

    private final ConstraintLayout rootView;

    /**
     * Private, so every instance comes from bind, which has already checked that all four children
     * are non-null.
     */
    private PerformanceProfileContentBinding(ConstraintLayout rootView, ActionButton checkBtn,
            ImageView relativeScaleIcon, TextView relativeScaleTv, TextView titleTv) {
        this.rootView = rootView;
        this.checkBtn = checkBtn;
        this.relativeScaleIcon = relativeScaleIcon;
        this.relativeScaleTv = relativeScaleTv;
        this.titleTv = titleTv;
    }

    @Override
    public View getRoot() {
        // Delegates so that both getters return the same ConstraintLayout.
        return getRootView();
    }

    public ConstraintLayout getRootView() {
        return rootView;
    }

    public static PerformanceProfileContentBinding bind(View rootView) {
        // Each step records the view's name, so a missing view breaks out with that name.
        int id;
        // Holds the name from the latest lookup; after a break it names the view that was null.
        String missingId;
        missingId: {
            id = R.id.checkBtn;
            missingId = "checkBtn";
            ActionButton checkBtn = rootView.findViewById(id);
            if (checkBtn == null) {
                break missingId;
            }

            id = R.id.relativeScaleIcon;
            missingId = "relativeScaleIcon";
            ImageView relativeScaleIcon = rootView.findViewById(id);
            if (relativeScaleIcon == null) {
                break missingId;
            }

            id = R.id.relativeScaleTv;
            missingId = "relativeScaleTv";
            TextView relativeScaleTv = rootView.findViewById(id);
            if (relativeScaleTv == null) {
                break missingId;
            }

            id = R.id.titleTv;
            missingId = "titleTv";
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast runs only after all four lookups succeed, so a root of another type throws
            // ClassCastException here.
            return new PerformanceProfileContentBinding((ConstraintLayout) rootView, checkBtn, relativeScaleIcon,
                    relativeScaleTv, titleTv);
        }
        // Reached only through a break; if relativeScaleTv is absent, the message ends with
        // "relativeScaleTv" and titleTv is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
