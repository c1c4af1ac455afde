/*
 * Wraps the mart booking summary card, a ConstraintLayout root holding an icon, title, order
 * number and timestamp, plus three included blocks for the disclaimer, rating bar and order id
 * header, each held as a nested binding. inflate inflates the layout detached and optionally
 * attaches it before calling bind. bind resolves every id into a local in a fixed order and then
 * builds the binding through the private constructor. A missing id stops binding with a
 * NullPointerException naming that id.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for ulysses_layout_booking_summary_mart.xml: the mart booking summary card. */
public final class UlyssesLayoutBookingSummaryMartBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final BookingDisclaimerBinding bookingDisclaimerContainer;

    public final ImageView bookingIcon;

    /**
     * Holds a DialogRatingBarBinding rather than the rating view, so the inner views are reached
     * through its fields.
     */
    public final DialogRatingBarBinding customerRatings;

    public final BookingIdHeaderBinding orderId;

    public final TextView orderNumber;

    public final TextView orderTimeStamp;

    public final TextView title;

    private UlyssesLayoutBookingSummaryMartBinding(ConstraintLayout rootView, BookingDisclaimerBinding bookingDisclaimerContainer,
            ImageView bookingIcon, DialogRatingBarBinding customerRatings, BookingIdHeaderBinding orderId, TextView orderNumber,
            TextView orderTimeStamp, TextView title) {
        this.rootView = rootView;
        this.bookingDisclaimerContainer = bookingDisclaimerContainer;
        this.bookingIcon = bookingIcon;
        this.customerRatings = customerRatings;
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        this.orderTimeStamp = orderTimeStamp;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static UlyssesLayoutBookingSummaryMartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UlyssesLayoutBookingSummaryMartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the return value the layout root for bind; attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.ulysses_layout_booking_summary_mart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id; a missing one fails with the id's name. */
    public static UlyssesLayoutBookingSummaryMartBinding bind(View rootView) {
        // The lookups run top to bottom as written, so when several ids are absent the exception
        // names the first one reached, starting with bookingDisclaimerContainer.
        BookingDisclaimerBinding bookingDisclaimerContainer = BookingDisclaimerBinding.bind(required(rootView, R.id.bookingDisclaimerContainer, "bookingDisclaimerContainer"));
        ImageView bookingIcon = required(rootView, R.id.bookingIcon, "bookingIcon");
        DialogRatingBarBinding customerRatings = DialogRatingBarBinding.bind(required(rootView, R.id.customerRatings, "customerRatings"));
        BookingIdHeaderBinding orderId = BookingIdHeaderBinding.bind(required(rootView, R.id.orderId, "orderId"));
        TextView orderNumber = required(rootView, R.id.orderNumber, "orderNumber");
        TextView orderTimeStamp = required(rootView, R.id.orderTimeStamp, "orderTimeStamp");
        TextView title = required(rootView, R.id.title, "title");
        // The root is cast only after every lookup has passed, so a root of the wrong class fails
        // only after all ids are found.
        return new UlyssesLayoutBookingSummaryMartBinding((ConstraintLayout) rootView, bookingDisclaimerContainer, bookingIcon,
                customerRatings, orderId, orderNumber, orderTimeStamp, title);
    }

    /**
     * T is inferred from the assignment target, so the class check happens in bind and a view of
     * another class fails there with ClassCastException.
     */
    private static <T extends View> T required(View rootView, int id, String name) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}
