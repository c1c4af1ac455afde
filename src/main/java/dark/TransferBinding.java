/*
 * Gives typed access to the transfer layout: three BaseTextView children and a Button under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which finds each child by
 * ID, stops at the first one missing, and otherwise stores all of them in final fields.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TransferBinding implements ViewBinding {
    public final BaseTextView amount;

    private final ConstraintLayout rootView;

    public final BaseTextView title;

    public final BaseTextView totalLabel;

    /**
     * Required child. bind throws if the layout has no view with the transferButton ID.
     */
    public final Button transferButton;

    private TransferBinding(ConstraintLayout containerView, BaseTextView baseTextView, BaseTextView baseTextView2, BaseTextView baseTextView3, Button button) {
        this.rootView = containerView;
        this.amount = baseTextView;
        this.title = baseTextView2;
        this.totalLabel = baseTextView3;
        this.transferButton = button;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static TransferBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static TransferBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the result is the layout root. When z is true it is
        // attached to viewGroup explicitly, which then cannot be null.
        View inflate = layoutInflater.inflate(R.layout.layout_transfer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up amount, title, totalLabel and transferButton in order. If amount and title exist
     * but totalLabel does not, str becomes totalLabel and transferButton is not checked.
     */
    public static TransferBinding bind(View view) {
        String str;
        BaseTextView baseTextView = (BaseTextView) view.findViewById(R.id.amount);
        if (baseTextView != null) {
            BaseTextView baseTextView2 = (BaseTextView) view.findViewById(id.idi.ekyc.R.id.title);
            if (baseTextView2 != null) {
                BaseTextView baseTextView3 = (BaseTextView) view.findViewById(R.id.totalLabel);
                if (baseTextView3 != null) {
                    Button button = (Button) view.findViewById(R.id.transferButton);
                    if (button != null) {
                        // The three BaseTextView arguments share a type, so their order here
                        // decides which field each view lands in.
                        return new TransferBinding((ConstraintLayout) view, baseTextView, baseTextView2, baseTextView3, button);
                    }
                    str = "transferButton";
                } else {
                    str = "totalLabel";
                }
            } else {
                str = "title";
            }
        } else {
            str = "amount";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
