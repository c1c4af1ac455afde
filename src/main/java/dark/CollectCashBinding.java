/*
 * Gives typed access to the views of the collect-cash layout. inflate builds the layout and passes
 * its root to bind, which looks up each child by ID, casts it and hands all of them to the private
 * constructor. Every field is final and set once, so the binding holds fixed references into one
 * inflated tree. If any required child is absent, bind throws instead of returning a partly filled
 * binding.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CollectCashBinding implements ViewBinding {
    public final BaseTextView amount;

    public final ConstraintLayout amountView;

    /**
     * Root of the bound tree, returned by getRoot. bind casts the given view to ScrollView, so the
     * layout's root must be one or the cast fails.
     */
    private final ScrollView rootView;

    public final BaseTextView collectCashLabel;

    public final BaseTextView description;

    public final AppCompatImageView icon;

    public final Button okButton;

    public final BaseTextView title;

    private CollectCashBinding(ScrollView scrollView, BaseTextView baseTextView, ConstraintLayout containerView, BaseTextView baseTextView2, BaseTextView baseTextView3, AppCompatImageView iconView, Button button, BaseTextView baseTextView4) {
        this.rootView = scrollView;
        this.amount = baseTextView;
        this.amountView = containerView;
        this.collectCashLabel = baseTextView2;
        this.description = baseTextView3;
        this.icon = iconView;
        this.okButton = button;
        this.title = baseTextView4;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * container itself.
     */
    public static CollectCashBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CollectCashBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is passed as false so LayoutInflater returns the inflated root rather than
        // the parent. When a parent is given it only supplies layout params, and attaching happens
        // explicitly below. If z is true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.layout_collect_cash, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up the seven children in a fixed order and stops at the first one for which
     * findViewById returns null, recording its ID name in str. For example, if amount and
     * amountView are found but collectCashLabel is not, the message ends in collectCashLabel and
     * the later lookups never run.
     */
    public static CollectCashBinding bind(View view) {
        String str;
        BaseTextView baseTextView = (BaseTextView) view.findViewById(R.id.amount);
        if (baseTextView != null) {
            ConstraintLayout containerView = (ConstraintLayout) view.findViewById(R.id.amountView);
            if (containerView != null) {
                BaseTextView baseTextView2 = (BaseTextView) view.findViewById(R.id.collectCashLabel);
                if (baseTextView2 != null) {
                    // Some IDs come from other R classes. The lookup succeeds as long as the
                    // inflated tree holds a view whose ID has that value.
                    BaseTextView baseTextView3 = (BaseTextView) view.findViewById(com.obvaria.driver.car.R.id.description);
                    if (baseTextView3 != null) {
                        AppCompatImageView iconView = (AppCompatImageView) view.findViewById(id.idi.ekyc.R.id.icon);
                        if (iconView != null) {
                            Button button = (Button) view.findViewById(R.id.okButton);
                            if (button != null) {
                                BaseTextView baseTextView4 = (BaseTextView) view.findViewById(id.idi.ekyc.R.id.title);
                                if (baseTextView4 != null) {
                                    return new CollectCashBinding((ScrollView) view, baseTextView, containerView, baseTextView2, baseTextView3, iconView, button, baseTextView4);
                                }
                                str = "title";
                            } else {
                                str = "okButton";
                            }
                        } else {
                            str = "icon";
                        }
                    } else {
                        str = "description";
                    }
                } else {
                    str = "collectCashLabel";
                }
            } else {
                str = "amountView";
            }
        } else {
            str = "amount";
        }
        // Reached only when a lookup returned null, so a successful bind always produces a fully
        // populated binding.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
