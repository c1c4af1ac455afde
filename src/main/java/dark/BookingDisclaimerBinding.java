/*
 * Typed references to the disclaimer block's two views, built only through bind. bind looks up
 * each view under the given root and casts the root itself to ConstraintLayout. A missing view
 * throws, so a returned binding always holds both views. A root that is not a ConstraintLayout
 * fails with ClassCastException.
 */
package dark;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding for a summary card's disclaimer block: the legacy disclaimer container and its text. */
public final class BookingDisclaimerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ConstraintLayout bookingDisclaimerLegacyContainer;

    public final TextView bookingDisclaimerText;

    private BookingDisclaimerBinding(ConstraintLayout rootView, ConstraintLayout bookingDisclaimerLegacyContainer,
            TextView bookingDisclaimerText) {
        this.rootView = rootView;
        this.bookingDisclaimerLegacyContainer = bookingDisclaimerLegacyContainer;
        this.bookingDisclaimerText = bookingDisclaimerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Finds each view by its id; a missing one fails with the id's name. */
    public static BookingDisclaimerBinding bind(View rootView) {
        // The lookups run in declaration order, so when both views are missing the error names the
        // container.
        ConstraintLayout legacyContainer = rootView.findViewById(R.id.bookingDisclaimerLegacyContainer);
        if (legacyContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("bookingDisclaimerLegacyContainer"));
        }
        TextView text = rootView.findViewById(R.id.bookingDisclaimerText);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("bookingDisclaimerText"));
        }
        return new BookingDisclaimerBinding((ConstraintLayout) rootView, legacyContainer, text);
    }
}
