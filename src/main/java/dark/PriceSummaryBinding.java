/*
 * Binds a price-summary tree that is already inflated. There is no inflate method, so callers pass
 * a view obtained elsewhere. bind finds three children by ID, casts the root to ConstraintLayout
 * and stores everything in final fields, throwing if any child is absent.
 */
package dark;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PriceSummaryBinding implements ViewBinding {
    public final ConstraintLayout priceContainer;

    public final TextView priceLabel;

    private final ConstraintLayout rootView;

    public final TextView totalPrice;

    private PriceSummaryBinding(ConstraintLayout containerView, ConstraintLayout containerView2, TextView textView, TextView textView2) {
        this.rootView = containerView;
        this.priceContainer = containerView2;
        this.priceLabel = textView;
        this.totalPrice = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The lookup order is priceContainer, priceLabel, totalPrice. If the first two exist but
     * totalPrice does not, the exception message ends in totalPrice.
     */
    public static PriceSummaryBinding bind(View view) {
        String str;
        ConstraintLayout containerView = (ConstraintLayout) view.findViewById(R.id.priceContainer);
        if (containerView != null) {
            TextView textView = (TextView) view.findViewById(R.id.priceLabel);
            if (textView != null) {
                TextView textView2 = (TextView) view.findViewById(R.id.totalPrice);
                if (textView2 != null) {
                    // The passed view itself becomes the root, separate from priceContainer, which
                    // is a ConstraintLayout found among its descendants.
                    return new PriceSummaryBinding((ConstraintLayout) view, containerView, textView, textView2);
                }
                str = "totalPrice";
            } else {
                str = "priceLabel";
            }
        } else {
            str = "priceContainer";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
