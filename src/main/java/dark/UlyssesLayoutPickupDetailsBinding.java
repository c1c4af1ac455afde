/*
 * Binds the larger pickup-details screen: it exposes twenty-seven children as typed fields, six of
 * them wrapped in nested binding classes. inflate builds the view tree from a layout resource,
 * optionally attaches it, and hands the root to bind. bind walks a fixed sequence of ID lookups,
 * builds each nested binding as soon as its sub-root is found, and throws on the first gap with
 * that field's name. A full set goes to the private constructor in one call, so every field of a
 * built instance is non-null and stays fixed. Many of its IDs are the same ones
 * PickupDropoffBinding checks, so the two bindings agree on those children.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UlyssesLayoutPickupDetailsBinding implements ViewBinding {
    /**
     * Built from the same ID that PhoneUpdateConfirmationBinding and PickupDropoffBinding look up,
     * but here, as in PickupDropoffBinding, the found view is wrapped in ActionContainerBinding
     * rather than stored raw.
     */
    public final ActionContainerBinding actionContainer;
    public final TextView bookedByText;
    public final TextView bookingId;
    public final FrameLayout chatButtonContainer;
    /**
     * A nested binding, like actionContainer, dropOffAddressGroup, pickupAddressGroup,
     * pickupLoader and rating. Each is created from its sub-root during bind, so its children are
     * reached through this object.
     */
    public final CustomerKarmaBinding customerKarma;
    /**
     * A raw ConstraintLayout looked up by ID. Unlike the root, it is not the view passed to bind.
     */
    public final ConstraintLayout customerMetrics;
    public final TextView customerName;
    public final TextView destinationNote;
    /**
     * Holds the destination note group. It is checked after destinationNote, and
     * destinationNotesIcon is checked after it, so a layout missing several of these reports
     * destinationNote first.
     */
    public final ConstraintLayout destinationNotesContainer;
    public final AppCompatImageView destinationNotesIcon;
    public final DividerView divider4;
    public final DividerView divider7;
    public final DropOffViewBinding dropOffAddressGroup;
    public final FrameLayout navigationTimerContainer;
    public final TextView openTime;
    public final TextView originNote;
    /**
     * The origin note views use the same text, container, icon grouping as the destination ones
     * and are checked in that order too.
     */
    public final ConstraintLayout originNotesContainer;
    public final AppCompatImageView originNotesIcon;
    public final FrameLayout paymentDetailsContainer;
    public final DividerView pickupAddressDivider;
    public final PickupAddressBinding pickupAddressGroup;
    public final RelativeLayout pickupDetails;
    public final TimelineBinding pickupLoader;
    public final ReviewRatingsBinding rating;
    /**
     * Private root, exposed as FrameLayout by getRootLayout and as View by getRoot; both return
     * this same reference.
     */
    private final FrameLayout root;
    public final FrameLayout secondaryActionsContainer;
    public final AppCompatImageView serviceIcon;
    public final FrameLayout ulyssesPickupLayout;

    @Override
    public View getRoot() {
        // ViewBinding requires a View-typed getRoot. Delegating keeps a single source for the
        // root.
        return getRootLayout();
    }

    /**
     * The parameter order must match the one constructor call in bind. There are six FrameLayouts,
     * six TextViews, three ConstraintLayouts, three AppCompatImageViews and three DividerViews, so
     * a misplaced same-typed argument would compile yet bind the wrong view. The leading
     * FrameLayout is always the root.
     */
    private UlyssesLayoutPickupDetailsBinding(FrameLayout frameLayout, ActionContainerBinding actionContainerBinding, TextView textView, TextView textView2, FrameLayout frameLayout2, CustomerKarmaBinding customerKarmaBinding, ConstraintLayout containerView, TextView textView3, TextView textView4, ConstraintLayout containerView2, AppCompatImageView iconView, DividerView dividerView, DividerView dividerView2, DropOffViewBinding dropOffViewBinding, FrameLayout frameLayout3, TextView textView5, TextView textView6, ConstraintLayout containerView3, AppCompatImageView iconView2, FrameLayout frameLayout4, DividerView dividerView3, PickupAddressBinding pickupAddressBinding, RelativeLayout relativeLayout, TimelineBinding timelineBinding, ReviewRatingsBinding reviewRatingsBinding, FrameLayout frameLayout5, AppCompatImageView iconView3, FrameLayout frameLayout6) {
        // Each parameter is stored as-is, so the binding shares the live views with the hierarchy.
        // Changes made through a field show on screen.
        this.root = frameLayout;
        this.actionContainer = actionContainerBinding;
        this.bookedByText = textView;
        this.bookingId = textView2;
        this.chatButtonContainer = frameLayout2;
        this.customerKarma = customerKarmaBinding;
        this.customerMetrics = containerView;
        this.customerName = textView3;
        this.destinationNote = textView4;
        this.destinationNotesContainer = containerView2;
        this.destinationNotesIcon = iconView;
        this.divider4 = dividerView;
        this.divider7 = dividerView2;
        this.dropOffAddressGroup = dropOffViewBinding;
        this.navigationTimerContainer = frameLayout3;
        this.openTime = textView5;
        this.originNote = textView6;
        this.originNotesContainer = containerView3;
        this.originNotesIcon = iconView2;
        this.paymentDetailsContainer = frameLayout4;
        this.pickupAddressDivider = dividerView3;
        this.pickupAddressGroup = pickupAddressBinding;
        this.pickupDetails = relativeLayout;
        this.pickupLoader = timelineBinding;
        this.rating = reviewRatingsBinding;
        this.secondaryActionsContainer = frameLayout5;
        this.serviceIcon = iconView3;
        // Last field assigned. Its value comes from the final lookup in bind, so it is the last
        // name that can appear in the missing-view exception.
        this.ulyssesPickupLayout = frameLayout6;
    }

    public FrameLayout getRootLayout() {
        // Same reference that getRoot returns, typed as FrameLayout so callers need no cast.
        return this.root;
    }

    public static UlyssesLayoutPickupDetailsBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and never attaches, so the root has no parent-derived layout
        // params until the caller adds it somewhere.
        return inflate(layoutInflater, null, false);
    }

    public static UlyssesLayoutPickupDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The attach argument is always false. The parent only supplies layout params, and
        // attaching is left to the branch below.
        View inflate = layoutInflater.inflate(2131559358, viewGroup, false);
        if (z) {
            // Requires a non-null viewGroup whenever z is true, otherwise addView throws a
            // NullPointerException before any binding is attempted.
            viewGroup.addView(inflate);
        }
        // bind runs on the already attached tree, so a missing child throws after the root has
        // been added to viewGroup.
        return bind(inflate);
    }

    /**
     * findViewById searches the view and its descendants. Lookups run strictly one after another,
     * and the root is cast to FrameLayout only in the final constructor call, so a wrongly typed
     * root throws ClassCastException only after all twenty-seven lookups succeed.
     */
    public static UlyssesLayoutPickupDetailsBinding bind(View view) {
        String str;
        // Same ID that PickupDropoffBinding binds to actionContainer. The nested
        // ActionContainerBinding is created at once and is discarded if any later lookup fails.
        View findViewById = view.findViewById(2131361859);
        if (findViewById != null) {
            ActionContainerBinding bind = ActionContainerBinding.bind(findViewById);
            // Each typed lookup casts the result. A view that is present but of another type
            // throws ClassCastException here rather than being reported as missing.
            TextView textView = (TextView) view.findViewById(2131362089);
            if (textView != null) {
                // bookingId uses the same ID as in PickupDropoffBinding, but here it is checked
                // after bookedByText, so a layout missing both reports "bookedByText".
                TextView textView2 = (TextView) view.findViewById(2131362099);
                if (textView2 != null) {
                    FrameLayout frameLayout = (FrameLayout) view.findViewById(2131362349);
                    if (frameLayout != null) {
                        View findViewById2 = view.findViewById(2131362592);
                        if (findViewById2 != null) {
                            // The karma binding is built from the sub-root, the same way the other
                            // nested bindings are. If its sub-root is absent, the chain stops with
                            // "customerKarma".
                            CustomerKarmaBinding customerKarmaBinding = CustomerKarmaBinding.bind(findViewById2);
                            ConstraintLayout containerView = (ConstraintLayout) view.findViewById(2131362594);
                            if (containerView != null) {
                                // Order within the customer block is customerKarma,
                                // customerMetrics, customerName, so that is the order in which
                                // their absence is reported.
                                TextView textView3 = (TextView) view.findViewById(2131362595);
                                if (textView3 != null) {
                                    TextView textView4 = (TextView) view.findViewById(2131362682);
                                    if (textView4 != null) {
                                        ConstraintLayout containerView2 = (ConstraintLayout) view.findViewById(2131362683);
                                        if (containerView2 != null) {
                                            AppCompatImageView iconView = (AppCompatImageView) view.findViewById(2131362684);
                                            if (iconView != null) {
                                                // The two dividers are separate lookups. An absent
                                                // first divider reports "divider4" and never checks
                                                // the second.
                                                DividerView dividerView = (DividerView) view.findViewById(2131362728);
                                                if (dividerView != null) {
                                                    DividerView dividerView2 = (DividerView) view.findViewById(2131362731);
                                                    if (dividerView2 != null) {
                                                        View findViewById3 = view.findViewById(2131362789);
                                                        if (findViewById3 != null) {
                                                            // Same ID that PickupDropoffBinding wraps in
                                                            // DropOffViewBinding, so both bindings expect the
                                                            // same drop-off sub-root.
                                                            DropOffViewBinding bind2 = DropOffViewBinding.bind(findViewById3);
                                                            // Same ID as PickupDropoffBinding's
                                                            // navigationTimerContainer.
                                                            FrameLayout frameLayout2 = (FrameLayout) view.findViewById(2131363929);
                                                            if (frameLayout2 != null) {
                                                                // openTime is checked after navigationTimerContainer
                                                                // and before the origin note views, which decides
                                                                // its place in error reporting.
                                                                TextView textView5 = (TextView) view.findViewById(2131364036);
                                                                if (textView5 != null) {
                                                                    TextView textView6 = (TextView) view.findViewById(2131364086);
                                                                    if (textView6 != null) {
                                                                        ConstraintLayout containerView3 = (ConstraintLayout) view.findViewById(2131364087);
                                                                        if (containerView3 != null) {
                                                                            AppCompatImageView iconView2 = (AppCompatImageView) view.findViewById(2131364088);
                                                                            if (iconView2 != null) {
                                                                                // The only lookup that uses a named resource
                                                                                // constant instead of a numeric ID, and it is the
                                                                                // same constant PickupDropoffBinding uses for its
                                                                                // paymentDetailsContainer.
                                                                                FrameLayout frameLayout3 = (FrameLayout) view.findViewById(com.obvaria.driver.car.R.id.paymentDetailsContainer);
                                                                                if (frameLayout3 != null) {
                                                                                    DividerView dividerView3 = (DividerView) view.findViewById(2131364245);
                                                                                    if (dividerView3 != null) {
                                                                                        // The pickup address divider and group use the same
                                                                                        // IDs as in PickupDropoffBinding, and the group is
                                                                                        // wrapped in PickupAddressBinding once it is found.
                                                                                        View findViewById4 = view.findViewById(2131364246);
                                                                                        if (findViewById4 != null) {
                                                                                            PickupAddressBinding pickupAddressBinding = PickupAddressBinding.bind(findViewById4);
                                                                                            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(2131364251);
                                                                                            if (relativeLayout != null) {
                                                                                                View findViewById5 = view.findViewById(2131364255);
                                                                                                if (findViewById5 != null) {
                                                                                                    // pickupLoader wraps the same sub-root ID as
                                                                                                    // PickupDropoffBinding, using TimelineBinding.
                                                                                                    TimelineBinding timelineBinding = TimelineBinding.bind(findViewById5);
                                                                                                    View findViewById6 = view.findViewById(2131364409);
                                                                                                    if (findViewById6 != null) {
                                                                                                        // The rating section is another nested binding,
                                                                                                        // built from its own sub-root, and it has no
                                                                                                        // counterpart in PickupDropoffBinding.
                                                                                                        ReviewRatingsBinding reviewRatingsBinding = ReviewRatingsBinding.bind(findViewById6);
                                                                                                        // This FrameLayout becomes
                                                                                                        // secondaryActionsContainer, and serviceIcon is
                                                                                                        // checked right after it.
                                                                                                        FrameLayout frameLayout4 = (FrameLayout) view.findViewById(2131364667);
                                                                                                        if (frameLayout4 != null) {
                                                                                                            AppCompatImageView iconView3 = (AppCompatImageView) view.findViewById(2131364725);
                                                                                                            if (iconView3 != null) {
                                                                                                                // The final lookup uses the same ID as
                                                                                                                // PickupDropoffBinding's ulyssesPickupLayout, which
                                                                                                                // makes it the last possible missing name.
                                                                                                                FrameLayout frameLayout5 = (FrameLayout) view.findViewById(2131365600);
                                                                                                                if (frameLayout5 != null) {
                                                                                                                    // Reached only after all twenty-seven lookups
                                                                                                                    // succeed. The arguments follow the constructor's
                                                                                                                    // parameter order, with the six nested bindings in
                                                                                                                    // place of their raw sub-roots.
                                                                                                                    return new UlyssesLayoutPickupDetailsBinding((FrameLayout) view, bind, textView, textView2, frameLayout, customerKarmaBinding, containerView, textView3, textView4, containerView2, iconView, dividerView, dividerView2, bind2, frameLayout2, textView5, textView6, containerView3, iconView2, frameLayout3, dividerView3, pickupAddressBinding, relativeLayout, timelineBinding, reviewRatingsBinding, frameLayout4, iconView3, frameLayout5);
                                                                                                                }
                                                                                                                // Each else branch sets str to the field whose own
                                                                                                                // lookup failed. Control then drops out of every
                                                                                                                // enclosing if to the single throw below.
                                                                                                                str = "ulyssesPickupLayout";
                                                                                                            } else {
                                                                                                                str = "serviceIcon";
                                                                                                            }
                                                                                                        } else {
                                                                                                            str = "secondaryActionsContainer";
                                                                                                        }
                                                                                                    } else {
                                                                                                        // Set only when the rating sub-root is absent. In
                                                                                                        // that case ReviewRatingsBinding.bind is never
                                                                                                        // called, and every nested binding built so far is
                                                                                                        // dropped.
                                                                                                        str = "rating";
                                                                                                    }
                                                                                                } else {
                                                                                                    str = "pickupLoader";
                                                                                                }
                                                                                            } else {
                                                                                                str = "pickupDetails";
                                                                                            }
                                                                                        } else {
                                                                                            str = "pickupAddressGroup";
                                                                                        }
                                                                                    } else {
                                                                                        str = "pickupAddressDivider";
                                                                                    }
                                                                                } else {
                                                                                    str = "paymentDetailsContainer";
                                                                                }
                                                                            } else {
                                                                                str = "originNotesIcon";
                                                                            }
                                                                        } else {
                                                                            str = "originNotesContainer";
                                                                        }
                                                                    } else {
                                                                        str = "originNote";
                                                                    }
                                                                } else {
                                                                    str = "openTime";
                                                                }
                                                            } else {
                                                                str = "navigationTimerContainer";
                                                            }
                                                        } else {
                                                            str = "dropOffAddressGroup";
                                                        }
                                                    } else {
                                                        str = "divider7";
                                                    }
                                                } else {
                                                    str = "divider4";
                                                }
                                            } else {
                                                str = "destinationNotesIcon";
                                            }
                                        } else {
                                            str = "destinationNotesContainer";
                                        }
                                    } else {
                                        str = "destinationNote";
                                    }
                                } else {
                                    str = "customerName";
                                }
                            } else {
                                str = "customerMetrics";
                            }
                        } else {
                            str = "customerKarma";
                        }
                    } else {
                        str = "chatButtonContainer";
                    }
                } else {
                    str = "bookingId";
                }
            } else {
                str = "bookedByText";
            }
        } else {
            // The outermost branch, taken when the very first lookup fails, so no nested binding
            // has been created yet.
            str = "actionContainer";
        }
        // str always names the first missing view in check order. For example, a layout lacking
        // only the service icon gives "Missing required view with ID: serviceIcon", and the
        // twenty-five views and bindings found before it are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
