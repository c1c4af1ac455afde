/*
 * Holds typed references to the two text views of a header layout whose root is a
 * ConstraintLayout. The static bind method looks up each child by id, in order, and builds the
 * holder only when both are found; getRoot hands the root back through getRootView.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BookingIdHeaderBinding implements ViewBinding {

    @NonNull
    public final TextView bookingId;

    @NonNull
    public final TextView tvOrderIdHeader;

    @NonNull
    private final ConstraintLayout rootView;

    private BookingIdHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookingId, @NonNull TextView tvOrderIdHeader) {
        this.rootView = rootView;
        this.bookingId = bookingId;
        this.tvOrderIdHeader = tvOrderIdHeader;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static BookingIdHeaderBinding bind(@NonNull View rootView) {
        // Set only on a failed lookup, since a successful run returns from inside the nesting; it
        // names the view in the exception message below.
        String missingId;
        TextView bookingId = (TextView) rootView.findViewById(R.id.booking_id);
        if (bookingId == null) {
            missingId = "bookingId";
        } else {
            TextView tvOrderIdHeader = (TextView) rootView.findViewById(R.id.tvOrderIdHeader);
            if (tvOrderIdHeader == null) {
                missingId = "tvOrderIdHeader";
            } else {
                // The cast requires the passed view itself to be a ConstraintLayout; any other
                // root type throws ClassCastException instead of the missing-view exception.
                return new BookingIdHeaderBinding((ConstraintLayout) rootView, bookingId, tvOrderIdHeader);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
