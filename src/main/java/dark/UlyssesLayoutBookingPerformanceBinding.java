/*
 * Binds the reward points box: the ConstraintLayout root also serves as the performanceView field,
 * and bind looks up only the rewardPoints text under it. There is no inflate method, so the view
 * must come from a layout the caller already inflated.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvaria.driver.car.R;

/** The offer's reward points box. */
public final class UlyssesLayoutBookingPerformanceBinding implements ViewBinding {
    /**
     * The same object that getRoot returns; there is no separate root field.
     */
    @NonNull public final ConstraintLayout performanceView;
    @NonNull public final TextView rewardPoints;

    private UlyssesLayoutBookingPerformanceBinding(ConstraintLayout performanceView, TextView rewardPoints) {
        this.performanceView = performanceView;
        this.rewardPoints = rewardPoints;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return performanceView;
    }

    @NonNull
    public static UlyssesLayoutBookingPerformanceBinding bind(@NonNull View view) {
        // The cast runs before the lookup, so a root of another class fails before rewardPoints is
        // searched.
        return new UlyssesLayoutBookingPerformanceBinding((ConstraintLayout) view,
                require(view, R.id.rewardPoints, "rewardPoints"));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id, String name) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return (T) view;
    }
}
