package dark;

import android.view.View;
import android.widget.TextView;

public final class SurgeBinding implements ViewBinding {

    private final ContainerView rootView;
    public final TextView surgeText;
    public final ContainerView surgeView;

    /**
     * The view itself must be a ContainerView, or the cast throws ClassCastException. Both
     * children must also exist.
     */
    public static SurgeBinding bind(View view) {
        TextView surgeText = (TextView) view.findViewById(2131364921);
        String missingId;
        if (surgeText != null) {
            ContainerView surgeView = (ContainerView) view.findViewById(2131364922);
            if (surgeView != null) {
                return new SurgeBinding((ContainerView) view, surgeText, surgeView);
            }
            missingId = "surgeView";
        } else {
            // When both children are missing, the first one checked is the one reported.
            missingId = "surge";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public ContainerView getRootView() {
        return rootView;
    }

    private SurgeBinding(ContainerView rootView, TextView surgeText, ContainerView surgeView) {
        this.rootView = rootView;
        this.surgeText = surgeText;
        this.surgeView = surgeView;
    }
}
