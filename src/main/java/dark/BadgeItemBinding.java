/*
 * Holds typed references to the views of one inflated layout: a separator, plus label and value
 * text views for takeaway charges, total price and total quantity. inflate always inflates without
 * attaching, optionally adds the root to the parent itself, and then delegates to bind. bind looks
 * up each required view by id in a fixed order and throws a NullPointerException naming the first
 * missing field. A layout change that drops or renames one of these ids therefore fails at bind
 * time rather than at first use.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BadgeItemBinding implements ViewBinding {

    public final View separatorBackground;
    public final TextView takeawayChargesLabel;
    public final TextView takeawayChargesText;
    public final TextView totalPrice;
    public final TextView totalPriceText;
    public final TextView totalQuantity;
    public final TextView totalQuantityText;
    /**
     * Root of the bound layout; bind casts the given view to ConstraintLayout, so the layout's
     * root must be one.
     */
    private final ConstraintLayout root;

    private BadgeItemBinding(ConstraintLayout root, View separatorBackground, TextView takeawayChargesLabel, TextView takeawayChargesText, TextView totalPrice, TextView totalPriceText, TextView totalQuantity, TextView totalQuantityText) {
        this.root = root;
        this.separatorBackground = separatorBackground;
        this.takeawayChargesLabel = takeawayChargesLabel;
        this.takeawayChargesText = takeawayChargesText;
        this.totalPrice = totalPrice;
        this.totalPriceText = totalPriceText;
        this.totalQuantity = totalQuantity;
        this.totalQuantityText = totalQuantityText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static BadgeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater build layout params for it, while false keeps it
        // from attaching; attaching is done once, below, only when asked.
        View root = inflater.inflate(2131558818, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BadgeItemBinding bind(View rootView) {
        String missingId;
        // Lookups run in declaration order and stop at the first null, so views after a missing
        // one are never searched.
        View separatorBackground = rootView.findViewById(R.id.separator_background);
        if (separatorBackground != null) {
            TextView takeawayChargesLabel = (TextView) rootView.findViewById(R.id.takeaway_charges_label);
            if (takeawayChargesLabel != null) {
                TextView takeawayChargesText = (TextView) rootView.findViewById(R.id.takeaway_charges_text);
                if (takeawayChargesText != null) {
                    TextView totalPrice = (TextView) rootView.findViewById(R.id.total_price);
                    if (totalPrice != null) {
                        TextView totalPriceText = (TextView) rootView.findViewById(R.id.total_price_text);
                        if (totalPriceText != null) {
                            TextView totalQuantity = (TextView) rootView.findViewById(R.id.total_quantity);
                            if (totalQuantity != null) {
                                TextView totalQuantityText = (TextView) rootView.findViewById(R.id.total_quantity_text);
                                if (totalQuantityText != null) {
                                    // The cast throws ClassCastException if the root is not a
                                    // ConstraintLayout, even when every child view was found.
                                    return new BadgeItemBinding((ConstraintLayout) rootView, separatorBackground, takeawayChargesLabel, takeawayChargesText, totalPrice, totalPriceText, totalQuantity, totalQuantityText);
                                }
                                missingId = "totalQuantityText";
                            } else {
                                missingId = "totalQuantity";
                            }
                        } else {
                            missingId = "totalPriceText";
                        }
                    } else {
                        missingId = "totalPrice";
                    }
                } else {
                    missingId = "takeawayChargesText";
                }
            } else {
                missingId = "takeawayChargesLabel";
            }
        } else {
            missingId = "separatorBackground";
        }

        // Reached only when a lookup returned null; the message names the binding field, for
        // example "Missing required view with ID: totalPrice".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
