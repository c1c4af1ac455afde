package dark;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the order detail sheet's loading placeholder, included as layoutShimmer. */
public final class ShimmerBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final LinearLayout layoutShimmer;

    private ShimmerBinding(LinearLayout rootView, LinearLayout layoutShimmer) {
        this.rootView = rootView;
        this.layoutShimmer = layoutShimmer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** The included layout's root is the placeholder itself. */
    public static ShimmerBinding bind(View rootView) {
        LinearLayout layoutShimmer = (LinearLayout) rootView;
        return new ShimmerBinding(layoutShimmer, layoutShimmer);
    }
}
