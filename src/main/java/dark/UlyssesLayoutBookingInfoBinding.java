/*
 * Binds an already inflated booking info block: a LinearLayout root with order number, source and
 * destination texts and addresses, a destination row, distance, comment and a nested allocation
 * strategy binding. There is no inflate method, so the caller supplies a view whose layout has
 * these ids. bind resolves all of them before the private constructor stores them, and each lookup
 * goes through require, which throws on a missing id and casts to the field's type.
 */
package dark;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obvaria.driver.car.R;

/** The offer's places, order number, distance and comment, within the offer screen's layout. */
public final class UlyssesLayoutBookingInfoBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;
    @NonNull public final TextView orderNumber;
    /**
     * Built from the view with id allocationStrategy; the field name differs from the id.
     */
    @NonNull public final AllocationStrategyBinding strategy;
    @NonNull public final TextView source;
    @NonNull public final TextView sourceAddress;
    @NonNull public final ConstraintLayout clOneDestination;
    @NonNull public final TextView destination;
    @NonNull public final TextView destinationAddress;
    @NonNull public final TextView distance;
    @NonNull public final TextView comment;

    private UlyssesLayoutBookingInfoBinding(LinearLayout rootView, TextView orderNumber, AllocationStrategyBinding strategy,
            TextView source, TextView sourceAddress, ConstraintLayout clOneDestination, TextView destination,
            TextView destinationAddress, TextView distance, TextView comment) {
        this.rootView = rootView;
        this.orderNumber = orderNumber;
        this.strategy = strategy;
        this.source = source;
        this.sourceAddress = sourceAddress;
        this.clOneDestination = clOneDestination;
        this.destination = destination;
        this.destinationAddress = destinationAddress;
        this.distance = distance;
        this.comment = comment;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UlyssesLayoutBookingInfoBinding bind(@NonNull View view) {
        // The root cast runs first, then the lookups in argument order, so a root that is not a
        // LinearLayout fails with ClassCastException before any id is checked.
        return new UlyssesLayoutBookingInfoBinding((LinearLayout) view,
                require(view, R.id.orderNumber, "orderNumber"),
                AllocationStrategyBinding.bind(require(view, R.id.allocationStrategy, "allocationStrategy")),
                require(view, R.id.source, "source"),
                require(view, R.id.sourceAddress, "sourceAddress"),
                require(view, R.id.clOneDestination, "clOneDestination"),
                require(view, R.id.destination, "destination"),
                require(view, R.id.destinationAddress, "destinationAddress"),
                require(view, R.id.distance, "distance"),
                require(view, R.id.comment, "comment"));
    }

    /**
     * The unchecked cast is erased at runtime, so a view of the wrong class fails with
     * ClassCastException only where the result is passed to a typed parameter in bind, not here.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T require(View root, int id, String name) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return (T) view;
    }
}
