/*
 * Binds a withdraw dialog layout: a ConstraintLayout root with four BaseTextViews, an icon, a
 * separator, an OK button and a constraint Barrier. inflate creates the hierarchy and passes its
 * root to bind. bind checks eight children in field order and constructs the binding only when all
 * exist. The first missing child raises a NullPointerException carrying a name for it.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WithdrawDialogBinding implements ViewBinding {
    public final BaseTextView amount;
    /**
     * The Barrier positions other views from a group of referenced views. It is bound like any
     * other child and must be present in the layout.
     */
    public final Barrier barrier;
    public final BaseTextView description;
    public final AppCompatImageView icon;
    public final Button okButton;
    private final ConstraintLayout root;
    public final View separator;
    public final BaseTextView title;
    public final BaseTextView withdrawLabel;

    @Override
    public View getRoot() {
        return getRootView();
    }

    private WithdrawDialogBinding(ConstraintLayout root, BaseTextView amount, Barrier barrier, BaseTextView description, AppCompatImageView icon, Button okButton, View separator, BaseTextView title, BaseTextView withdrawLabel) {
        this.root = root;
        this.amount = amount;
        this.barrier = barrier;
        this.description = description;
        this.icon = icon;
        this.okButton = okButton;
        this.separator = separator;
        this.title = title;
        this.withdrawLabel = withdrawLabel;
    }

    public ConstraintLayout getRootView() {
        return this.root;
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root.
     */
    public static WithdrawDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because addView is called on it after
     * inflation.
     */
    public static WithdrawDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131559451, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout for the final cast. Each found view must also match its
     * cast type, or a ClassCastException replaces the missing-view error.
     */
    public static WithdrawDialogBinding bind(View rootView) {
        String missingId;
        BaseTextView baseTextView = (BaseTextView) rootView.findViewById(2131361943);
        if (baseTextView != null) {
            Barrier barrierView = (Barrier) rootView.findViewById(2131362063);
            if (barrierView != null) {
                BaseTextView baseTextView2 = (BaseTextView) rootView.findViewById(com.obvaria.driver.car.R.id.description);
                if (baseTextView2 != null) {
                    AppCompatImageView iconView = (AppCompatImageView) rootView.findViewById(id.idi.ekyc.R.id.icon);
                    if (iconView != null) {
                        Button button = (Button) rootView.findViewById(2131364014);
                        if (button != null) {
                            // Same numeric ID as WalletBalanceBinding's separator lookup. Lookups
                            // search only this rootView's hierarchy, so sharing the ID does not
                            // mix the two layouts.
                            View findViewById = rootView.findViewById(2131364692);
                            if (findViewById != null) {
                                BaseTextView baseTextView3 = (BaseTextView) rootView.findViewById(id.idi.ekyc.R.id.title);
                                if (baseTextView3 != null) {
                                    BaseTextView baseTextView4 = (BaseTextView) rootView.findViewById(2131365761);
                                    if (baseTextView4 != null) {
                                        // Argument order carries the field mapping: four
                                        // BaseTextViews are passed by position, so reordering
                                        // would compile yet bind the wrong views.
                                        return new WithdrawDialogBinding((ConstraintLayout) rootView, baseTextView, barrierView, baseTextView2, iconView, button, findViewById, baseTextView3, baseTextView4);
                                    }
                                    missingId = "withdrawLable";
                                } else {
                                    missingId = "title";
                                }
                            } else {
                                missingId = "separator";
                            }
                        } else {
                            missingId = "okButton";
                        }
                    } else {
                        missingId = "icon";
                    }
                } else {
                    missingId = "description";
                }
            } else {
                missingId = "barrier";
            }
        } else {
            missingId = "amount";
        }
        // Example: with the icon view absent, amount, barrier and description were found, the rest
        // are never looked up, and the message ends in icon.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
