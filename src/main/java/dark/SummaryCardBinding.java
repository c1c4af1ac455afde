/*
 * Binds summary_card's views once. inflate builds the layout and passes its root to bind, which
 * finds each child by id through required and wraps the included disclaimer and rating layouts in
 * their own bindings. Callers then reach every view through the final fields without further
 * lookups.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding for summary_card.xml: the booking summary card. */
public final class SummaryCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Binding of the included disclaimer layout, built from the view whose id is
     * bookingDisclaimer.
     */
    public final BookingDisclaimerBinding bookingDisclaimer;

    public final FrameLayout bookingDisclaimerContainer;

    public final FrameLayout bookingFeesContainer;

    public final ImageView bookingIcon;

    public final DialogRatingBarBinding customerRatings;

    public final TextView orderNumber;

    public final TextView orderTimeStamp;

    public final TextView title;

    private SummaryCardBinding(LinearLayout rootView, BookingDisclaimerBinding bookingDisclaimer,
            FrameLayout bookingDisclaimerContainer, FrameLayout bookingFeesContainer, ImageView bookingIcon,
            DialogRatingBarBinding customerRatings, TextView orderNumber, TextView orderTimeStamp, TextView title) {
        this.rootView = rootView;
        this.bookingDisclaimer = bookingDisclaimer;
        this.bookingDisclaimerContainer = bookingDisclaimerContainer;
        this.bookingFeesContainer = bookingFeesContainer;
        this.bookingIcon = bookingIcon;
        this.customerRatings = customerRatings;
        this.orderNumber = orderNumber;
        this.orderTimeStamp = orderTimeStamp;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SummaryCardBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from one and is never attached.
        return inflate(inflater, null, false);
    }

    public static SummaryCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates the layout unattached, then adds the root itself only when asked. If
        // attachToParent is true and parent is null, addView fails.
        View root = inflater.inflate(R.layout.summary_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id; a missing one fails with the id's name. */
    public static SummaryCardBinding bind(View rootView) {
        // The lookups run in this order, and the first missing id throws, so views after it are
        // not checked.
        BookingDisclaimerBinding bookingDisclaimer = BookingDisclaimerBinding.bind(required(rootView, R.id.bookingDisclaimer, "bookingDisclaimer"));
        FrameLayout bookingDisclaimerContainer = required(rootView, R.id.bookingDisclaimerContainer, "bookingDisclaimerContainer");
        FrameLayout bookingFeesContainer = required(rootView, R.id.bookingFeesContainer, "bookingFeesContainer");
        ImageView bookingIcon = required(rootView, R.id.bookingIcon, "bookingIcon");
        DialogRatingBarBinding customerRatings = DialogRatingBarBinding.bind(required(rootView, R.id.customerRatings, "customerRatings"));
        TextView orderNumber = required(rootView, R.id.orderNumber, "orderNumber");
        TextView orderTimeStamp = required(rootView, R.id.orderTimeStamp, "orderTimeStamp");
        TextView title = required(rootView, R.id.title, "title");
        // The root must be a LinearLayout; any other root type fails this cast with a
        // ClassCastException.
        return new SummaryCardBinding((LinearLayout) rootView, bookingDisclaimer, bookingDisclaimerContainer,
                bookingFeesContainer, bookingIcon, customerRatings, orderNumber, orderTimeStamp, title);
    }

    /**
     * T is taken from the variable the result is assigned to and is not checked here, so a view of
     * another class fails with a ClassCastException at the caller's line.
     */
    private static <T extends View> T required(View rootView, int id, String name) {
        T view = rootView.findViewById(id);
        if (view == null) {
            // For example, a layout without orderNumber throws "Missing required view with ID:
            // orderNumber".
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}
