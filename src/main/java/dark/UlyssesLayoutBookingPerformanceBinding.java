package dark;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvaria.driver.car.R;

/** The offer's reward points box. */
public final class UlyssesLayoutBookingPerformanceBinding implements ViewBinding {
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
        return new UlyssesLayoutBookingPerformanceBinding((ConstraintLayout) view,
                UlyssesFragmentBookingBinding.require(view, R.id.rewardPoints, "rewardPoints"));
    }
}
