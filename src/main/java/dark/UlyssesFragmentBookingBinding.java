/*
 * Typed handle on the booking offer layout: inflate builds it and bind resolves every child once,
 * wrapping the booking info, performance and surge sections in their own bindings. Its require
 * helper is package-private and generic, and both navigation bindings call it too, so its lookup
 * and failure behaviour apply to them as well.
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

/** The views of the booking offer screen (layout ulysses_fragment_booking), found once in bind. */
public final class UlyssesFragmentBookingBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final ImageView logo;
    @NonNull public final UlyssesLayoutBookingInfoBinding bookingInfo;
    @NonNull public final UlyssesLayoutBookingPerformanceBinding performanceView;
    @NonNull public final UlyssesLayoutBookingSurgeBinding surgeView;
    @NonNull public final FrameLayout paymentInfo;
    @NonNull public final CountdownButtonView accept;
    @NonNull public final ImageButton reject;

    private UlyssesFragmentBookingBinding(LinearLayout rootView, ImageView logo, UlyssesLayoutBookingInfoBinding bookingInfo,
            UlyssesLayoutBookingPerformanceBinding performanceView, UlyssesLayoutBookingSurgeBinding surgeView,
            FrameLayout paymentInfo, CountdownButtonView accept, ImageButton reject) {
        this.rootView = rootView;
        this.logo = logo;
        this.bookingInfo = bookingInfo;
        this.performanceView = performanceView;
        this.surgeView = surgeView;
        this.paymentInfo = paymentInfo;
        this.accept = accept;
        this.reject = reject;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The inflated root layout, not any parent it was attached to.
        return rootView;
    }

    @NonNull
    public static UlyssesFragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate: nothing is attached and the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UlyssesFragmentBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root that bind needs;
        // attaching, when asked, happens by hand just below.
        View root = inflater.inflate(R.layout.ulysses_fragment_booking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UlyssesFragmentBookingBinding bind(@NonNull View view) {
        // The root must be a LinearLayout or the cast throws; the lookups then run left to right,
        // so the first absent id in this list is the one the exception names.
        return new UlyssesFragmentBookingBinding((LinearLayout) view,
                require(view, R.id.logo, "logo"),
                UlyssesLayoutBookingInfoBinding.bind(require(view, R.id.bookingInfo, "bookingInfo")),
                UlyssesLayoutBookingPerformanceBinding.bind(require(view, R.id.performanceView, "performanceView")),
                UlyssesLayoutBookingSurgeBinding.bind(require(view, R.id.surgeView, "surgeView")),
                require(view, R.id.paymentInfo, "paymentInfo"),
                require(view, R.id.accept, "accept"),
                require(view, R.id.reject, "reject"));
    }

    /** The view with the id under the root; a layout without it fails here, naming the view. */
    @SuppressWarnings("unchecked")
    static <T extends View> T require(View root, int id, String name) {
        // Searches the root and all its descendants; findViewById also returns the root itself
        // when it carries the id.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        // Unchecked cast: T is erased, so a view of the wrong class passes here and throws
        // ClassCastException where the caller stores it.
        return (T) view;
    }
}
