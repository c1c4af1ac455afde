/*
 * Inflates the mart booking layout and holds its views in one place. title, subtitle and
 * orderIdInfo are looked up on the root by id, while the offer's views come from a
 * UlyssesFragmentBookingBinding bound to the root's fourth child. The constructor copies the
 * offer's views into flat fields, so callers reach accept, reject and the included layouts without
 * going through the nested binding.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvaria.driver.car.R;

/** The views of the mart booking offer (layout ulysses_mart_fragment_booking): the offer under a title and the order id. */
public final class DriverBookingBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView title;
    @NonNull public final TextView subtitle;
    @NonNull public final FrameLayout orderIdInfo;
    @NonNull public final ImageView logo;
    @NonNull public final UlyssesLayoutBookingInfoBinding bookingInfo;
    @NonNull public final UlyssesLayoutBookingPerformanceBinding performanceView;
    @NonNull public final UlyssesLayoutBookingSurgeBinding surgeView;
    @NonNull public final FrameLayout paymentInfo;
    @NonNull public final CountdownButtonView acceptButton;
    @NonNull public final ImageButton rejectButton;

    /**
     * Only inflate calls this. The offer binding itself is not kept, only references to its views,
     * which stay the same view objects.
     */
    private DriverBookingBinding(LinearLayout rootView, TextView title, TextView subtitle, FrameLayout orderIdInfo,
            UlyssesFragmentBookingBinding offer) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.orderIdInfo = orderIdInfo;
        this.logo = offer.logo;
        this.bookingInfo = offer.bookingInfo;
        this.performanceView = offer.performanceView;
        this.surgeView = offer.surgeView;
        this.paymentInfo = offer.paymentInfo;
        this.acceptButton = offer.accept;
        this.rejectButton = offer.reject;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DriverBookingBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached, so the caller
        // must add getRoot() to a container.
        View root = inflater.inflate(R.layout.ulysses_mart_fragment_booking, null, false);
        // The cast needs the layout's root to be a LinearLayout, and the offer binding relies on
        // the offer layout sitting at child index 3.
        return new DriverBookingBinding((LinearLayout) root,
                UlyssesFragmentBookingBinding.require(root, R.id.title, "title"),
                UlyssesFragmentBookingBinding.require(root, R.id.subtitle, "subtitle"),
                UlyssesFragmentBookingBinding.require(root, R.id.orderIdInfo, "orderIdInfo"),
                UlyssesFragmentBookingBinding.bind(((LinearLayout) root).getChildAt(3)));
    }
}
