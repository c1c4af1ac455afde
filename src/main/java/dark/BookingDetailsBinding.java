/*
 * Holds typed references to the views of one inflated booking-details layout, so callers avoid
 * repeated lookups. inflate builds the hierarchy from a fixed layout resource, optionally adds it
 * to a parent, and then hands the root to bind. bind finds each required child by ID, wraps
 * included sub-layouts in their own binding classes, and only then calls the private constructor.
 * Any absent child stops binding with a NullPointerException that names it, so every view field of
 * a returned instance comes from a successful lookup. The root must be a FrameLayout, which both
 * getRoot and getRootView return.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

public final class BookingDetailsBinding implements ViewBinding {
    /**
     * Wraps an included sub-layout through ActionContainerBinding.bind rather than exposing the
     * raw view; the other fields typed as *Binding work the same way.
     */
    public final ActionContainerBinding actionContainer;
    public final TextView bookingId;
    public final CustomerInfoBinding customerInfo;
    public final ColorStripView divider3;
    public final DropOffViewBinding dropOffAddressGroup;
    /**
     * Kept as the unexpanded stub. Inflating it later swaps the stub out of the hierarchy, and the
     * inflated content is not reachable through this field.
     */
    public final ViewStub dropOffMultiStopAddressGroup;
    public final FrameLayout dropoffAddressView;
    public final GoCarXtraChipBinding goCarXtraChip;
    public final FrameLayout navigationTimerContainer;
    public final FrameLayout paymentDetailsContainer;
    public final ColorStripView pickupAddressDivider;
    public final PickupAddressBinding pickupAddressGroup;
    public final RelativeLayout pickupDetails;
    public final TimelineBinding pickupLoader;
    /**
     * Private, and exposed through getRoot and getRootView, which both return this same
     * FrameLayout.
     */
    private final FrameLayout root;
    public final FrameLayout tripAdviceContainer;
    public final FrameLayout ulyssesPickupLayout;

    /**
     * Meets the ViewBinding contract with the wider View type by delegating to getRootView, which
     * keeps the FrameLayout type for callers that need it.
     */
    @Override
    public View getRoot() {
        return getRootView();
    }

    /**
     * Private, so instances come only from bind after every lookup has succeeded; the arguments
     * are stored without further checks.
     */
    private BookingDetailsBinding(FrameLayout root, ActionContainerBinding actionContainer, TextView bookingId, CustomerInfoBinding customerInfo, ColorStripView divider3, DropOffViewBinding dropOffAddressGroup, ViewStub dropOffMultiStopAddressGroup, FrameLayout dropoffAddressView, GoCarXtraChipBinding goCarXtraChip, FrameLayout navigationTimerContainer, FrameLayout paymentDetailsContainer, ColorStripView pickupAddressDivider, PickupAddressBinding pickupAddressGroup, RelativeLayout pickupDetails, TimelineBinding pickupLoader, FrameLayout tripAdviceContainer, FrameLayout ulyssesPickupLayout) {
        this.root = root;
        this.actionContainer = actionContainer;
        this.bookingId = bookingId;
        this.customerInfo = customerInfo;
        this.divider3 = divider3;
        this.dropOffAddressGroup = dropOffAddressGroup;
        this.dropOffMultiStopAddressGroup = dropOffMultiStopAddressGroup;
        this.dropoffAddressView = dropoffAddressView;
        this.goCarXtraChip = goCarXtraChip;
        this.navigationTimerContainer = navigationTimerContainer;
        this.paymentDetailsContainer = paymentDetailsContainer;
        this.pickupAddressDivider = pickupAddressDivider;
        this.pickupAddressGroup = pickupAddressGroup;
        this.pickupDetails = pickupDetails;
        this.pickupLoader = pickupLoader;
        this.tripAdviceContainer = tripAdviceContainer;
        this.ulyssesPickupLayout = ulyssesPickupLayout;
    }

    public FrameLayout getRootView() {
        return this.root;
    }

    /**
     * Shorthand for inflating with no parent and no attachment. With no parent to generate them,
     * the root's layout attributes are not turned into LayoutParams.
     */
    public static BookingDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is called
     * on it. With false it may be null, and when given it only supplies layout params.
     */
    public static BookingDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the call returns the inflated root itself
        // rather than the parent. Attaching by hand afterwards keeps that root for bind while
        // still using the parent's layout params.
        View root = inflater.inflate(2131559352, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so the view is already inside the parent if bind
        // throws.
        return bind(root);
    }

    /**
     * Works on any view whose hierarchy contains these IDs, including one inflated elsewhere.
     * Lookups run in field order, and the first absent one decides the error. rootView itself must
     * be a FrameLayout, or the cast at construction throws ClassCastException after all lookups
     * pass.
     */
    public static BookingDetailsBinding bind(View rootView) {
        String missingId;
        // findViewById checks rootView itself and all its descendants, and returns null when no
        // view carries the ID.
        View findViewById = rootView.findViewById(2131361859);
        if (findViewById != null) {
            ActionContainerBinding bind = ActionContainerBinding.bind(findViewById);
            // A view found under this ID but of another class fails here with ClassCastException,
            // not with the missing-view error.
            TextView textView = (TextView) rootView.findViewById(2131362099);
            if (textView != null) {
                View findViewById2 = rootView.findViewById(2131362591);
                if (findViewById2 != null) {
                    CustomerInfoBinding bind2 = CustomerInfoBinding.bind(findViewById2);
                    ColorStripView colorStripView = (ColorStripView) rootView.findViewById(2131362727);
                    if (colorStripView != null) {
                        View findViewById3 = rootView.findViewById(2131362789);
                        if (findViewById3 != null) {
                            DropOffViewBinding bind3 = DropOffViewBinding.bind(findViewById3);
                            ViewStub viewStub = (ViewStub) rootView.findViewById(2131362799);
                            if (viewStub != null) {
                                FrameLayout frameLayout = (FrameLayout) rootView.findViewById(2131362809);
                                if (frameLayout != null) {
                                    View findViewById4 = rootView.findViewById(2131363063);
                                    if (findViewById4 != null) {
                                        GoCarXtraChipBinding bind4 = GoCarXtraChipBinding.bind(findViewById4);
                                        FrameLayout frameLayout2 = (FrameLayout) rootView.findViewById(2131363929);
                                        if (frameLayout2 != null) {
                                            // This ID comes from a different R class than the
                                            // others but is looked up the same way; the layout
                                            // must use that same ID.
                                            FrameLayout frameLayout3 = (FrameLayout) rootView.findViewById(com.obvaria.driver.car.R.id.paymentDetailsContainer);
                                            if (frameLayout3 != null) {
                                                ColorStripView colorStripView2 = (ColorStripView) rootView.findViewById(2131364245);
                                                if (colorStripView2 != null) {
                                                    View findViewById5 = rootView.findViewById(2131364246);
                                                    if (findViewById5 != null) {
                                                        PickupAddressBinding bind5 = PickupAddressBinding.bind(findViewById5);
                                                        RelativeLayout relativeLayout = (RelativeLayout) rootView.findViewById(2131364251);
                                                        if (relativeLayout != null) {
                                                            View findViewById6 = rootView.findViewById(2131364255);
                                                            if (findViewById6 != null) {
                                                                TimelineBinding bind6 = TimelineBinding.bind(findViewById6);
                                                                FrameLayout frameLayout4 = (FrameLayout) rootView.findViewById(2131365407);
                                                                if (frameLayout4 != null) {
                                                                    FrameLayout frameLayout5 = (FrameLayout) rootView.findViewById(2131365600);
                                                                    if (frameLayout5 != null) {
                                                                        // Reached only when all sixteen lookups succeeded;
                                                                        // the root is cast, not looked up.
                                                                        return new BookingDetailsBinding((FrameLayout) rootView, bind, textView, bind2, colorStripView, bind3, viewStub, frameLayout, bind4, frameLayout2, frameLayout3, colorStripView2, bind5, relativeLayout, bind6, frameLayout4, frameLayout5);
                                                                    }
                                                                    // Each else branch names the field whose lookup
                                                                    // failed. Example: if the bookingId view is absent,
                                                                    // the chain stops at the second check and the
                                                                    // message reads "Missing required view with ID:
                                                                    // bookingId", even when later views are also absent.
                                                                    missingId = "ulyssesPickupLayout";
                                                                } else {
                                                                    missingId = "tripAdviceContainer";
                                                                }
                                                            } else {
                                                                missingId = "pickupLoader";
                                                            }
                                                        } else {
                                                            missingId = "pickupDetails";
                                                        }
                                                    } else {
                                                        missingId = "pickupAddressGroup";
                                                    }
                                                } else {
                                                    missingId = "pickupAddressDivider";
                                                }
                                            } else {
                                                missingId = "paymentDetailsContainer";
                                            }
                                        } else {
                                            missingId = "navigationTimerContainer";
                                        }
                                    } else {
                                        missingId = "goCarXtraChip";
                                    }
                                } else {
                                    missingId = "dropoffAddressView";
                                }
                            } else {
                                missingId = "dropOffMultiStopAddressGroup";
                            }
                        } else {
                            missingId = "dropOffAddressGroup";
                        }
                    } else {
                        missingId = "divider3";
                    }
                } else {
                    missingId = "customerInfo";
                }
            } else {
                missingId = "bookingId";
            }
        } else {
            missingId = "actionContainer";
        }
        // Single throw point for all sixteen failure branches. Throwing instead of returning null
        // means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
