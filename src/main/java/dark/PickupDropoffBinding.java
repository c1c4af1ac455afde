/*
 * Binds the pickup and drop-off screen, where nine of the eighteen fields wrap included layouts in
 * their own binding classes rather than holding raw views. inflate creates the view tree from a
 * layout resource and passes it to bind. bind checks each required ID in a fixed order, builds
 * nested bindings from the found sub-roots as it goes, and throws naming the first missing one.
 * Only a complete set reaches the private constructor. Several IDs checked here are also checked
 * by UlyssesLayoutPickupDetailsBinding, so both bindings expect the same child IDs for parts such
 * as actionContainer, bookingId, dropOffAddressGroup, the pickup address, the pickup loader and
 * ulyssesPickupLayout.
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

public final class PickupDropoffBinding implements ViewBinding {
    /**
     * Holds a nested binding built from the found sub-root, so callers reach the included layout's
     * own children through this object instead of searching again.
     */
    public final ActionContainerBinding actionContainer;
    public final TextView bookingId;
    public final CustomerInfoBinding customerInfo;
    public final DividerView divider3;
    public final DropOffViewBinding dropOffAddressGroup;
    /**
     * Stored as the ViewStub itself, not as inflated content. Callers inflate it on demand, and
     * this binding keeps no reference to whatever the stub produces.
     */
    public final ViewStub dropOffMultiStopAddressGroup;
    public final FrameLayout dropoffAddressView;
    public final GoCarXtraChipBinding goCarXtraChip;
    public final FrameLayout navigationTimerContainer;
    public final NoteBinding notesContainer;
    public final FrameLayout paymentDetailsContainer;
    public final DividerView pickupAddressDivider;
    public final PickupAddressBinding pickupAddressGroup;
    public final RelativeLayout pickupDetails;
    public final TimelineBinding pickupLoader;
    public final PickupPointBinding pickupPointImageContainer;
    /**
     * Private root, exposed as FrameLayout through getRootLayout and as View through getRoot.
     */
    private final FrameLayout root;
    public final FrameLayout tripAdviceContainer;
    public final FrameLayout ulyssesPickupLayout;

    @Override
    public View getRoot() {
        // Both accessors return the same object, so a caller can use either one without getting a
        // different view.
        return getRootLayout();
    }

    /**
     * The argument order must match the constructor call in bind exactly. Six arguments are
     * FrameLayouts and two are DividerViews, so misplacing a same-typed argument compiles but
     * stores the wrong view. The first FrameLayout is always the root, and the last two map to
     * tripAdviceContainer and ulyssesPickupLayout.
     */
    private PickupDropoffBinding(FrameLayout frameLayout, ActionContainerBinding actionContainerBinding, TextView textView, CustomerInfoBinding customerInfoBinding, DividerView dividerView, DropOffViewBinding dropOffViewBinding, ViewStub viewStub, FrameLayout frameLayout2, GoCarXtraChipBinding goCarXtraChipBinding, FrameLayout frameLayout3, NoteBinding noteBinding, FrameLayout frameLayout4, DividerView dividerView2, PickupAddressBinding pickupAddressBinding, RelativeLayout relativeLayout, TimelineBinding timelineBinding, PickupPointBinding pickupPointBinding, FrameLayout frameLayout5, FrameLayout frameLayout6) {
        this.root = frameLayout;
        this.actionContainer = actionContainerBinding;
        this.bookingId = textView;
        this.customerInfo = customerInfoBinding;
        this.divider3 = dividerView;
        this.dropOffAddressGroup = dropOffViewBinding;
        this.dropOffMultiStopAddressGroup = viewStub;
        this.dropoffAddressView = frameLayout2;
        this.goCarXtraChip = goCarXtraChipBinding;
        this.navigationTimerContainer = frameLayout3;
        this.notesContainer = noteBinding;
        this.paymentDetailsContainer = frameLayout4;
        this.pickupAddressDivider = dividerView2;
        this.pickupAddressGroup = pickupAddressBinding;
        this.pickupDetails = relativeLayout;
        this.pickupLoader = timelineBinding;
        this.pickupPointImageContainer = pickupPointBinding;
        this.tripAdviceContainer = frameLayout5;
        this.ulyssesPickupLayout = frameLayout6;
    }

    public FrameLayout getRootLayout() {
        return this.root;
    }

    public static PickupDropoffBinding inflate(LayoutInflater layoutInflater) {
        // Creates the tree without a parent, so the root receives no parent-generated layout
        // params and is left detached.
        return inflate(layoutInflater, null, false);
    }

    public static PickupDropoffBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent is used only to generate layout params, because the attach argument here is
        // always false. Attaching happens through addView, which requires a non-null viewGroup
        // when z is true.
        View inflate = layoutInflater.inflate(2131559359, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind runs after any attaching, so a missing child is reported even though the tree may
        // already have been added to the parent.
        return bind(inflate);
    }

    /**
     * The root is cast to FrameLayout only at the final constructor call, so a root of another
     * type surfaces as ClassCastException after every lookup has passed.
     */
    public static PickupDropoffBinding bind(View view) {
        String str;
        // This ID is also bound as a LinearLayout in PhoneUpdateConfirmationBinding. Here it is the root of
        // an included layout, so the type depends only on which layout is being bound.
        View findViewById = view.findViewById(2131361859);
        if (findViewById != null) {
            // The nested binding is created before the later lookups run. If a later ID is
            // missing, this object is discarded and only the exception escapes.
            ActionContainerBinding bind = ActionContainerBinding.bind(findViewById);
            TextView textView = (TextView) view.findViewById(2131362099);
            if (textView != null) {
                View findViewById2 = view.findViewById(2131362591);
                if (findViewById2 != null) {
                    // Binding for the customer section. If its sub-root is absent,
                    // CustomerInfoBinding.bind is never called, and "customerInfo" is reported
                    // even though actionContainer was already bound.
                    CustomerInfoBinding bind2 = CustomerInfoBinding.bind(findViewById2);
                    DividerView dividerView = (DividerView) view.findViewById(2131362727);
                    if (dividerView != null) {
                        View findViewById3 = view.findViewById(2131362789);
                        if (findViewById3 != null) {
                            DropOffViewBinding bind3 = DropOffViewBinding.bind(findViewById3);
                            // Only the stub's presence is checked here. Whether it has already
                            // been inflated is not, and once a stub is inflated it is replaced in
                            // the hierarchy, so this lookup would then fail with
                            // "dropOffMultiStopAddressGroup".
                            ViewStub viewStub = (ViewStub) view.findViewById(2131362799);
                            if (viewStub != null) {
                                FrameLayout frameLayout = (FrameLayout) view.findViewById(2131362809);
                                if (frameLayout != null) {
                                    View findViewById4 = view.findViewById(2131363063);
                                    if (findViewById4 != null) {
                                        // Same pattern as the other nested parts: look up the
                                        // sub-root, stop with its name if it is absent, otherwise
                                        // wrap it.
                                        GoCarXtraChipBinding goCarXtraChipBinding = GoCarXtraChipBinding.bind(findViewById4);
                                        FrameLayout frameLayout2 = (FrameLayout) view.findViewById(2131363929);
                                        if (frameLayout2 != null) {
                                            View findViewById5 = view.findViewById(2131363986);
                                            if (findViewById5 != null) {
                                                NoteBinding noteBinding = NoteBinding.bind(findViewById5);
                                                // The only lookup here that uses a named resource
                                                // constant instead of a numeric ID, and it resolves
                                                // to the same ID that
                                                // UlyssesLayoutPickupDetailsBinding uses for its
                                                // paymentDetailsContainer.
                                                FrameLayout frameLayout3 = (FrameLayout) view.findViewById(com.obvaria.driver.car.R.id.paymentDetailsContainer);
                                                if (frameLayout3 != null) {
                                                    DividerView dividerView2 = (DividerView) view.findViewById(2131364245);
                                                    if (dividerView2 != null) {
                                                        View findViewById6 = view.findViewById(2131364246);
                                                        if (findViewById6 != null) {
                                                            PickupAddressBinding pickupAddressBinding = PickupAddressBinding.bind(findViewById6);
                                                            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(2131364251);
                                                            if (relativeLayout != null) {
                                                                View findViewById7 = view.findViewById(2131364255);
                                                                if (findViewById7 != null) {
                                                                    TimelineBinding timelineBinding = TimelineBinding.bind(findViewById7);
                                                                    View findViewById8 = view.findViewById(2131364258);
                                                                    if (findViewById8 != null) {
                                                                        PickupPointBinding pickupPointBinding = PickupPointBinding.bind(findViewById8);
                                                                        // These last two lookups fill tripAdviceContainer
                                                                        // and then ulyssesPickupLayout, in that order,
                                                                        // matching the final two constructor parameters.
                                                                        FrameLayout frameLayout4 = (FrameLayout) view.findViewById(2131365407);
                                                                        if (frameLayout4 != null) {
                                                                            FrameLayout frameLayout5 = (FrameLayout) view.findViewById(2131365600);
                                                                            if (frameLayout5 != null) {
                                                                                // Reached only after all eighteen lookups succeed.
                                                                                // Nine of the arguments are nested bindings and the
                                                                                // rest are raw views, so no field of the result is
                                                                                // null.
                                                                                return new PickupDropoffBinding((FrameLayout) view, bind, textView, bind2, dividerView, bind3, viewStub, frameLayout, goCarXtraChipBinding, frameLayout2, noteBinding, frameLayout3, dividerView2, pickupAddressBinding, relativeLayout, timelineBinding, pickupPointBinding, frameLayout4, frameLayout5);
                                                                            }
                                                                            str = "ulyssesPickupLayout";
                                                                        } else {
                                                                            str = "tripAdviceContainer";
                                                                        }
                                                                    } else {
                                                                        str = "pickupPointImageContainer";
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
                                                str = "notesContainer";
                                            }
                                        } else {
                                            str = "navigationTimerContainer";
                                        }
                                    } else {
                                        str = "goCarXtraChip";
                                    }
                                } else {
                                    str = "dropoffAddressView";
                                }
                            } else {
                                str = "dropOffMultiStopAddressGroup";
                            }
                        } else {
                            str = "dropOffAddressGroup";
                        }
                    } else {
                        str = "divider3";
                    }
                } else {
                    str = "customerInfo";
                }
            } else {
                str = "bookingId";
            }
        } else {
            str = "actionContainer";
        }
        // str always holds the name of the first missing view in check order. For example, a
        // layout lacking only the notes include gives "Missing required view with ID:
        // notesContainer", and the bindings built earlier are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
