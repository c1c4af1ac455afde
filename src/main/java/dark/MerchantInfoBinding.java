/*
 * Binds the children of a merchant-info layout whose root is a ConstraintLayout into final typed
 * fields. The single inflate overload creates the view, optionally attaches it to a parent, and
 * passes it to bind. bind looks up eleven children in field order and either builds the instance
 * or throws, naming the first one missing. Among the required children is a Guideline, a
 * ConstraintLayout positioning helper, so a layout without it fails to bind even though nothing is
 * drawn for it.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class MerchantInfoBinding implements ViewBinding {
    public final TextView address;
    /**
     * A BadgeListView is stored as a plain view; this class does not fill it, it only finds it.
     */
    public final BadgeListView badgeFlexView;
    public final TextView badgeInfoText;
    public final AppCompatImageView callIcon;
    public final TextView callMerchant;
    public final DividerView divider;
    public final Guideline guideline;
    public final AppCompatImageView help;
    public final TextView helpText;
    public final TextView name;
    public final AppCompatImageView restaurantIcon;
    /**
     * Returned through getRootView and getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout root;

    /**
     * Returns the same object as getRootView, widened to View for the ViewBinding contract.
     */
    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * Fields are filled positionally, and the five TextViews and three AppCompatImageViews share
     * types. bind must therefore pass its lookups in exactly this order, or fields such as name
     * and address would be swapped without a compile error.
     */
    private MerchantInfoBinding(ConstraintLayout containerView, TextView textView, BadgeListView badgeListView, TextView textView2, AppCompatImageView iconView, TextView textView3, DividerView dividerView, Guideline guideline, AppCompatImageView iconView2, TextView textView4, TextView textView5, AppCompatImageView iconView3) {
        this.root = containerView;
        this.address = textView;
        this.badgeFlexView = badgeListView;
        this.badgeInfoText = textView2;
        this.callIcon = iconView;
        this.callMerchant = textView3;
        this.divider = dividerView;
        this.guideline = guideline;
        this.help = iconView2;
        this.helpText = textView4;
        this.name = textView5;
        this.restaurantIcon = iconView3;
    }

    public ConstraintLayout getRootView() {
        return this.root;
    }

    /**
     * This is the only inflate overload, so callers always pass a parent argument. viewGroup
     * supplies layout params and is added to only when z is true, which then requires it to be
     * non-null.
     */
    public static MerchantInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131559357, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each id is cast to its field's type as soon as it is found. A view of the wrong class throws
     * ClassCastException there; a missing one falls through to the named NullPointerException
     * below.
     */
    public static MerchantInfoBinding bind(View view) {
        String str;
        TextView textView = (TextView) view.findViewById(2131361921);
        if (textView != null) {
            BadgeListView badgeListView = (BadgeListView) view.findViewById(2131362020);
            if (badgeListView != null) {
                TextView textView2 = (TextView) view.findViewById(2131362024);
                if (textView2 != null) {
                    AppCompatImageView iconView = (AppCompatImageView) view.findViewById(2131362260);
                    if (iconView != null) {
                        TextView textView3 = (TextView) view.findViewById(2131362263);
                        if (textView3 != null) {
                            // This id is taken from a named constant rather than a literal; the
                            // lookup and its failure name follow the same pattern as the rest.
                            DividerView dividerView = (DividerView) view.findViewById(com.google.android.libraries.navigation.R.id.divider);
                            if (dividerView != null) {
                                Guideline guideline = (Guideline) view.findViewById(2131363097);
                                if (guideline != null) {
                                    AppCompatImageView iconView2 = (AppCompatImageView) view.findViewById(2131363174);
                                    if (iconView2 != null) {
                                        TextView textView4 = (TextView) view.findViewById(2131363179);
                                        if (textView4 != null) {
                                            TextView textView5 = (TextView) view.findViewById(2131363906);
                                            if (textView5 != null) {
                                                AppCompatImageView iconView3 = (AppCompatImageView) view.findViewById(2131364499);
                                                if (iconView3 != null) {
                                                    // The root is cast to ConstraintLayout only after
                                                    // all eleven children are found, so a root of
                                                    // another type fails here.
                                                    return new MerchantInfoBinding((ConstraintLayout) view, textView, badgeListView, textView2, iconView, textView3, dividerView, guideline, iconView2, textView4, textView5, iconView3);
                                                }
                                                // If only restaurantIcon is absent, the ten earlier
                                                // checks pass, str becomes "restaurantIcon", and the
                                                // message is "Missing required view with ID:
                                                // restaurantIcon".
                                                str = "restaurantIcon";
                                            } else {
                                                str = "name";
                                            }
                                        } else {
                                            str = "helpText";
                                        }
                                    } else {
                                        str = "help";
                                    }
                                } else {
                                    str = "guideline";
                                }
                            } else {
                                str = "divider";
                            }
                        } else {
                            str = "callMerchant";
                        }
                    } else {
                        str = "callIcon";
                    }
                } else {
                    str = "badgeInfoText";
                }
            } else {
                str = "badgeFlexView";
            }
        } else {
            str = "address";
        }
        // Only the first missing child is named, because each failure branch exits the nesting
        // immediately.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
