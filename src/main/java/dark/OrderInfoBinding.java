/*
 * Binds the views of an order-info layout whose root is a ConstraintLayout, with a typed field for
 * each child. inflate builds the layout and passes its root to bind. bind looks children up by ID
 * in a fixed order, wraps the separator through DividerViewHolder.bind, and constructs the
 * instance only when every lookup found a view. The first absent view ends binding with a
 * NullPointerException carrying a name for it. Unlike the other layouts here, the last two lookups
 * are checked together in one condition.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OrderInfoBinding implements ViewBinding {
    public final FrameLayout frame;
    public final TextView customerName;
    public final TextView details;
    public final ColorStripView divider;
    public final AppCompatImageView moreInfoArrow;
    public final ConstraintLayout orderInfo;
    public final TextView orderSequence;
    public final TextView orderNumber;
    public final RatingView rating;
    private final ConstraintLayout root;
    /**
     * Holds DividerViewHolder's binding of the included separator view, not the raw view.
     */
    public final DividerViewHolder separatorBackground;
    public final AppCompatImageView serviceIcon;
    public final AppCompatImageView shoppingCartIcon;

    @Override
    public ConstraintLayout getRoot() {
        return getRootView();
    }

    /**
     * Private, and bind is its only caller. Argument order must match what bind found: two
     * TextViews and three image views share types, so a swap would compile yet bind the wrong
     * view.
     */
    private OrderInfoBinding(ConstraintLayout root, FrameLayout frame, TextView customerName, TextView details, ColorStripView divider, AppCompatImageView moreInfoArrow, ConstraintLayout orderInfo, TextView orderSequence, TextView orderNumber, RatingView rating, DividerViewHolder separatorBackground, AppCompatImageView serviceIcon, AppCompatImageView shoppingCartIcon) {
        this.root = root;
        this.frame = frame;
        this.customerName = customerName;
        this.details = details;
        this.divider = divider;
        this.moreInfoArrow = moreInfoArrow;
        this.orderInfo = orderInfo;
        this.orderSequence = orderSequence;
        this.orderNumber = orderNumber;
        this.rating = rating;
        this.separatorBackground = separatorBackground;
        this.serviceIcon = serviceIcon;
        this.shoppingCartIcon = shoppingCartIcon;
    }

    public ConstraintLayout getRootView() {
        return this.root;
    }

    /**
     * Only this three-argument form exists here. parent must be non-null when attachToParent is
     * true, because addView is called on it.
     */
    public static OrderInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the layout root that bind needs rather than
        // the parent; the parent still drives the layout params.
        View root = inflater.inflate(2131559354, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must itself be a ConstraintLayout for the final cast. The twelve lookups run in
     * field order and stop at the first null.
     */
    public static OrderInfoBinding bind(View rootView) {
        String missingId;
        FrameLayout frameLayout = (FrameLayout) rootView.findViewById(2131362349);
        if (frameLayout != null) {
            TextView textView = (TextView) rootView.findViewById(2131362595);
            if (textView != null) {
                TextView textView2 = (TextView) rootView.findViewById(2131362685);
                if (textView2 != null) {
                    // Looked up with an ID from a different R class; the layout must use that same
                    // ID for this lookup to succeed.
                    ColorStripView colorStripView = (ColorStripView) rootView.findViewById(com.google.android.libraries.navigation.R.id.divider);
                    if (colorStripView != null) {
                        AppCompatImageView iconView = (AppCompatImageView) rootView.findViewById(2131363832);
                        if (iconView != null) {
                            ConstraintLayout containerView = (ConstraintLayout) rootView.findViewById(2131364061);
                            if (containerView != null) {
                                TextView textView3 = (TextView) rootView.findViewById(2131364066);
                                if (textView3 != null) {
                                    RatingView ratingView = (RatingView) rootView.findViewById(2131364409);
                                    if (ratingView != null) {
                                        View findViewById = rootView.findViewById(2131364698);
                                        if (findViewById != null) {
                                            DividerViewHolder bind = DividerViewHolder.bind(findViewById);
                                            AppCompatImageView iconView2 = (AppCompatImageView) rootView.findViewById(2131364725);
                                            if (iconView2 != null) {
                                                AppCompatImageView iconView3 = (AppCompatImageView) rootView.findViewById(2131364793);
                                                // Both of these lookups run before either result is
                                                // checked, so the orderNumber lookup happens even
                                                // when shoppingCartIcon is missing.
                                                TextView orderNumberView = (TextView) rootView.findViewById(R.id.orderNumber);
                                                if (iconView3 != null && orderNumberView != null) {
                                                    // orderNumberView fills the orderNumber field and
                                                    // textView3 fills orderSequence, so their positions
                                                    // in the call must not be swapped.
                                                    return new OrderInfoBinding((ConstraintLayout) rootView, frameLayout, textView, textView2, colorStripView, iconView, containerView, textView3, orderNumberView, ratingView, bind, iconView2, iconView3);
                                                }
                                                // When both views are absent the message names
                                                // shoppingCartIcon, because the ternary tests it
                                                // first; when only orderNumber is absent it names
                                                // orderNumber.
                                                missingId = iconView3 == null ? "shoppingCartIcon" : "orderNumber";
                                            } else {
                                                missingId = "serviceIcon";
                                            }
                                        } else {
                                            missingId = "separatorBackground";
                                        }
                                    } else {
                                        missingId = "rating";
                                    }
                                } else {
                                    missingId = "orderSequence";
                                }
                            } else {
                                missingId = "orderInfo";
                            }
                        } else {
                            missingId = "moreInfoArrow";
                        }
                    } else {
                        missingId = "divider";
                    }
                } else {
                    missingId = "details";
                }
            } else {
                missingId = "customerName";
            }
        } else {
            missingId = "chatButtonContainer";
        }
        // Every failure branch ends here, so no partly built binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
