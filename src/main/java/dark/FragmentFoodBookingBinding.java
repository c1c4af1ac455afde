/*
 * Holds the root and child views of the food booking offer layout, built by inflating that layout
 * or by binding a view already inflated from it. Both inflate overloads end in bind, which looks
 * up each child by its id and wraps the bookingInfo child in its own
 * UlyssesLayoutBookingInfoBinding.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obvaria.driver.car.R;

/** The views of the food booking offer (layout ulysses_fragment_food_booking): the offer, its badges and the pooled order's OK button. */
public final class FragmentFoodBookingBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageView logo;
    /**
     * A nested binding rather than a view, so that section's child views are reached through it.
     */
    @NonNull public final UlyssesLayoutBookingInfoBinding bookingInfo;
    @NonNull public final FrameLayout paymentInfo;
    @NonNull public final CountdownButtonView accept;
    @NonNull public final ImageButton reject;
    @NonNull public final BadgeListView badgeList;
    @NonNull public final LoadingButton ok;

    private FragmentFoodBookingBinding(LinearLayout rootView, ImageView logo, UlyssesLayoutBookingInfoBinding bookingInfo,
            FrameLayout paymentInfo, CountdownButtonView accept, ImageButton reject, BadgeListView badgeList, LoadingButton ok) {
        this.rootView = rootView;
        this.logo = logo;
        this.bookingInfo = bookingInfo;
        this.paymentInfo = paymentInfo;
        this.accept = accept;
        this.reject = reject;
        this.badgeList = badgeList;
        this.ok = ok;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFoodBookingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root takes no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFoodBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only to supply layout params, with attaching left false; addView
        // below attaches the root when attachToParent asks for it.
        View root = inflater.inflate(R.layout.ulysses_fragment_food_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFoodBookingBinding bind(@NonNull View view) {
        // The root view itself must be a LinearLayout, or the cast throws ClassCastException; each
        // child is fetched through UlyssesFragmentBookingBinding.require with its id and its
        // field's name.
        return new FragmentFoodBookingBinding((LinearLayout) view,
                UlyssesFragmentBookingBinding.require(view, R.id.logo, "logo"),
                UlyssesLayoutBookingInfoBinding.bind(UlyssesFragmentBookingBinding.require(view, R.id.bookingInfo, "bookingInfo")),
                UlyssesFragmentBookingBinding.require(view, R.id.paymentInfo, "paymentInfo"),
                UlyssesFragmentBookingBinding.require(view, R.id.accept, "accept"),
                UlyssesFragmentBookingBinding.require(view, R.id.reject, "reject"),
                UlyssesFragmentBookingBinding.require(view, R.id.badgeList, "badgeList"),
                UlyssesFragmentBookingBinding.require(view, R.id.ok, "ok"));
    }
}
