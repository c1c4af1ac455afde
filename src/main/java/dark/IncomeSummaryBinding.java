/*
 * Gives typed access to the four text views of the earning layout. inflate builds the tree and
 * calls bind, which finds each TextView by ID in a fixed order and stores them with the root in
 * final fields. A missing child makes bind throw a NullPointerException naming it.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class IncomeSummaryBinding implements ViewBinding {
    public final TextView estimatedPrice;

    public final TextView formOfPayment;

    public final TextView price;

    /**
     * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so the layout's
     * root must be one.
     */
    private final ConstraintLayout rootView;

    public final TextView totalIncome;

    private IncomeSummaryBinding(ConstraintLayout containerView, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = containerView;
        this.estimatedPrice = textView;
        this.formOfPayment = textView2;
        this.price = textView3;
        this.totalIncome = textView4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static IncomeSummaryBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static IncomeSummaryBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so the inflated root, not the parent, is returned. Attaching is
        // done explicitly when z is true, which requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.layout_earning, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks estimatedPrice, formOfPayment, price and totalIncome in that order. If the first
     * three exist but totalIncome does not, str becomes totalIncome and the exception follows.
     */
    public static IncomeSummaryBinding bind(View view) {
        String str;
        TextView textView = (TextView) view.findViewById(R.id.estimatedPrice);
        if (textView != null) {
            TextView textView2 = (TextView) view.findViewById(R.id.formOfPayment);
            if (textView2 != null) {
                TextView textView3 = (TextView) view.findViewById(R.id.price);
                if (textView3 != null) {
                    TextView textView4 = (TextView) view.findViewById(R.id.totalIncome);
                    if (textView4 != null) {
                        // Reached only when all four lookups succeeded.
                        return new IncomeSummaryBinding((ConstraintLayout) view, textView, textView2, textView3, textView4);
                    }
                    str = "totalIncome";
                } else {
                    str = "price";
                }
            } else {
                str = "formOfPayment";
            }
        } else {
            str = "estimatedPrice";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
