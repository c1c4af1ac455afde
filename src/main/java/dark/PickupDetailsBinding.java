/*
 * Binds a FrameLayout-rooted pickup screen to its children. Plain views are kept as direct fields,
 * while five included sub-layouts are wrapped in their own binding objects. The inflate overloads
 * build the tree and call bind. bind visits the children in a fixed order and stops at the first
 * one missing, throwing with its name. For each included sub-layout, bind finds the sub-layout's
 * root as a plain View and passes it to that sub-layout's own bind. The views in that sub-layout
 * are then reached through the nested binding rather than through fields here.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

public final class PickupDetailsBinding implements ViewBinding {
    /**
     * A nested binding for an included layout, not a view; its children are reached through this
     * object.
     */
    public final ActionContainerBinding actionContainer;

    public final TextView addressDetail;

    public final TextView addressPoi;

    public final TextView bookedByText;

    public final TextView bookingId;

    public final FrameLayout chatButtonContainer;

    public final TextView customerName;

    public final DeliverToBinding deliverToContactLayout;

    /**
     * There is no divider4; the five divider fields use the IDs divider1, divider2, divider_3,
     * divider_5 and divider_6.
     */
    public final DividerView divider1;

    public final DividerView divider2;

    public final DividerView divider3;

    public final DividerView divider5;

    public final DividerView divider6;

    public final FrameLayout navigationTimerContainer;

    public final NoteBinding notesContainer;

    public final PackageDetailsBinding packageDetailsLayout;

    public final FrameLayout paymentDetailsContainer;

    public final TextView pickUpFromText;

    public final PickupContactActionBinding pickupContactActionLayout;

    public final RelativeLayout pickupDetails;

    public final AppCompatImageView pickupIcon;

    public final TimelineBinding pickupLoader;

    public final TextView pickupName;

    public final AppCompatImageView serviceIcon;

    public final FrameLayout ulyssesPickupLayout;

    /**
     * Typed as FrameLayout; getRoot exposes the same object as a plain View.
     */
    private final FrameLayout rootView;

    /**
     * Private and called only from bind after every lookup has succeeded, so all twenty-five
     * public fields of a built binding are non-null.
     */
    private PickupDetailsBinding(FrameLayout rootView, ActionContainerBinding actionContainer,
            TextView addressDetail, TextView addressPoi, TextView bookedByText, TextView bookingId,
            FrameLayout chatButtonContainer, TextView customerName,
            DeliverToBinding deliverToContactLayout, DividerView divider1, DividerView divider2,
            DividerView divider3, DividerView divider5, DividerView divider6,
            FrameLayout navigationTimerContainer, NoteBinding notesContainer,
            PackageDetailsBinding packageDetailsLayout, FrameLayout paymentDetailsContainer,
            TextView pickUpFromText, PickupContactActionBinding pickupContactActionLayout,
            RelativeLayout pickupDetails, AppCompatImageView pickupIcon, TimelineBinding pickupLoader,
            TextView pickupName, AppCompatImageView serviceIcon, FrameLayout ulyssesPickupLayout) {
        this.rootView = rootView;
        this.actionContainer = actionContainer;
        this.addressDetail = addressDetail;
        this.addressPoi = addressPoi;
        this.bookedByText = bookedByText;
        this.bookingId = bookingId;
        this.chatButtonContainer = chatButtonContainer;
        this.customerName = customerName;
        this.deliverToContactLayout = deliverToContactLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider5 = divider5;
        this.divider6 = divider6;
        this.navigationTimerContainer = navigationTimerContainer;
        this.notesContainer = notesContainer;
        this.packageDetailsLayout = packageDetailsLayout;
        this.paymentDetailsContainer = paymentDetailsContainer;
        this.pickUpFromText = pickUpFromText;
        this.pickupContactActionLayout = pickupContactActionLayout;
        this.pickupDetails = pickupDetails;
        this.pickupIcon = pickupIcon;
        this.pickupLoader = pickupLoader;
        this.pickupName = pickupName;
        this.serviceIcon = serviceIcon;
        this.ulyssesPickupLayout = ulyssesPickupLayout;
    }

    @Override
    public View getRoot() {
        return getRootView();
    }

    public FrameLayout getRootView() {
        return rootView;
    }

    public static PickupDetailsBinding inflate(LayoutInflater inflater) {
        // Builds the root with no parent and no attach; the caller places it in a hierarchy.
        return inflate(inflater, null, false);
    }

    public static PickupDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params, and addView is called on it when attachToParent is
        // true, so it must be non-null in that case.
        View root = inflater.inflate(2131559353, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PickupDetailsBinding bind(View rootView) {
        // Each step records the view's name, so a missing view breaks out with that name.
        int id;
        String missingId;
        // Twenty-five lookups run in field order and stop at the first miss. For example, if
        // everything through customerName is found but deliverToContactLayout is not, the block
        // breaks out and the message reads "Missing required view with ID:
        // deliverToContactLayout"; later children are never looked up.
        missingId: {
            id = R.id.actionContainer;
            missingId = "actionContainer";
            // Fetched as a plain View because it is the root of an included layout rather than a
            // widget used directly.
            View actionContainer = rootView.findViewById(id);
            if (actionContainer == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups. Anything it throws propagates
            // straight out of this method and does not go through the missingId message.
            ActionContainerBinding actionContainerBinding = ActionContainerBinding.bind(actionContainer);

            id = R.id.addressDetail;
            missingId = "addressDetail";
            TextView addressDetail = rootView.findViewById(id);
            if (addressDetail == null) {
                break missingId;
            }

            id = R.id.addressPoi;
            missingId = "addressPoi";
            TextView addressPoi = rootView.findViewById(id);
            if (addressPoi == null) {
                break missingId;
            }

            id = R.id.bookedByText;
            missingId = "bookedByText";
            TextView bookedByText = rootView.findViewById(id);
            if (bookedByText == null) {
                break missingId;
            }

            id = R.id.bookingId;
            missingId = "bookingId";
            TextView bookingId = rootView.findViewById(id);
            if (bookingId == null) {
                break missingId;
            }

            id = R.id.chatButtonContainer;
            missingId = "chatButtonContainer";
            FrameLayout chatButtonContainer = rootView.findViewById(id);
            if (chatButtonContainer == null) {
                break missingId;
            }

            id = R.id.customerName;
            missingId = "customerName";
            TextView customerName = rootView.findViewById(id);
            if (customerName == null) {
                break missingId;
            }

            id = R.id.deliverToContactLayout;
            missingId = "deliverToContactLayout";
            View deliverToContactLayout = rootView.findViewById(id);
            if (deliverToContactLayout == null) {
                break missingId;
            }
            // Same pattern as actionContainer: the found included root is handed to its own
            // binding before lookups continue.
            DeliverToBinding deliverToContactLayoutBinding = DeliverToBinding.bind(deliverToContactLayout);

            // divider1, divider2 and paymentDetailsContainer take their IDs from a different R
            // class than the other views. The search is still over this root's tree, using
            // whatever int that field holds.
            id = com.obvaria.driver.car.R.id.divider1;
            missingId = "divider1";
            DividerView divider1 = rootView.findViewById(id);
            if (divider1 == null) {
                break missingId;
            }

            id = com.obvaria.driver.car.R.id.divider2;
            missingId = "divider2";
            DividerView divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }

            // The resource ID uses an underscore (divider_3), while the reported name is the field
            // form divider3; divider_5 and divider_6 follow the same rule.
            id = R.id.divider_3;
            missingId = "divider3";
            DividerView divider3 = rootView.findViewById(id);
            if (divider3 == null) {
                break missingId;
            }

            id = R.id.divider_5;
            missingId = "divider5";
            DividerView divider5 = rootView.findViewById(id);
            if (divider5 == null) {
                break missingId;
            }

            id = R.id.divider_6;
            missingId = "divider6";
            DividerView divider6 = rootView.findViewById(id);
            if (divider6 == null) {
                break missingId;
            }

            id = R.id.navigationTimerContainer;
            missingId = "navigationTimerContainer";
            FrameLayout navigationTimerContainer = rootView.findViewById(id);
            if (navigationTimerContainer == null) {
                break missingId;
            }

            id = R.id.notesContainer;
            missingId = "notesContainer";
            View notesContainer = rootView.findViewById(id);
            if (notesContainer == null) {
                break missingId;
            }
            // The notes area is an included layout, so only its root is checked here;
            // NoteBinding.bind handles its contents.
            NoteBinding notesContainerBinding = NoteBinding.bind(notesContainer);

            id = R.id.packageDetailsLayout;
            missingId = "packageDetailsLayout";
            View packageDetailsLayout = rootView.findViewById(id);
            if (packageDetailsLayout == null) {
                break missingId;
            }
            // Binds the package details sub-layout from its found root, and its result is stored
            // in place of the raw view.
            PackageDetailsBinding packageDetailsLayoutBinding = PackageDetailsBinding.bind(packageDetailsLayout);

            id = com.obvaria.driver.car.R.id.paymentDetailsContainer;
            missingId = "paymentDetailsContainer";
            FrameLayout paymentDetailsContainer = rootView.findViewById(id);
            if (paymentDetailsContainer == null) {
                break missingId;
            }

            id = R.id.pickUpFromText;
            missingId = "pickUpFromText";
            TextView pickUpFromText = rootView.findViewById(id);
            if (pickUpFromText == null) {
                break missingId;
            }

            id = R.id.pickupContactActionLayout;
            missingId = "pickupContactActionLayout";
            View pickupContactActionLayout = rootView.findViewById(id);
            if (pickupContactActionLayout == null) {
                break missingId;
            }
            // The contact action area is another included layout, wrapped the same way before the
            // lookups continue.
            PickupContactActionBinding pickupContactActionLayoutBinding = PickupContactActionBinding.bind(pickupContactActionLayout);

            id = R.id.pickupDetails;
            missingId = "pickupDetails";
            RelativeLayout pickupDetails = rootView.findViewById(id);
            if (pickupDetails == null) {
                break missingId;
            }

            id = R.id.pickupIcon;
            missingId = "pickupIcon";
            AppCompatImageView pickupIcon = rootView.findViewById(id);
            if (pickupIcon == null) {
                break missingId;
            }

            id = R.id.pickupLoader;
            missingId = "pickupLoader";
            View pickupLoader = rootView.findViewById(id);
            if (pickupLoader == null) {
                break missingId;
            }
            // pickupLoader is stored as a TimelineBinding, not a view, so callers reach its views
            // through that binding.
            TimelineBinding pickupLoaderBinding = TimelineBinding.bind(pickupLoader);

            id = R.id.pickupName;
            missingId = "pickupName";
            TextView pickupName = rootView.findViewById(id);
            if (pickupName == null) {
                break missingId;
            }

            id = R.id.serviceIcon;
            missingId = "serviceIcon";
            AppCompatImageView serviceIcon = rootView.findViewById(id);
            if (serviceIcon == null) {
                break missingId;
            }

            id = R.id.ulyssesPickupLayout;
            missingId = "ulyssesPickupLayout";
            FrameLayout ulyssesPickupLayout = rootView.findViewById(id);
            if (ulyssesPickupLayout == null) {
                break missingId;
            }

            // Reached only when every lookup and nested bind has completed; the root must be a
            // FrameLayout or the cast throws ClassCastException.
            return new PickupDetailsBinding((FrameLayout) rootView, actionContainerBinding,
                    addressDetail, addressPoi, bookedByText, bookingId, chatButtonContainer,
                    customerName, deliverToContactLayoutBinding, divider1, divider2, divider3,
                    divider5, divider6, navigationTimerContainer, notesContainerBinding,
                    packageDetailsLayoutBinding, paymentDetailsContainer, pickUpFromText,
                    pickupContactActionLayoutBinding, pickupDetails, pickupIcon, pickupLoaderBinding,
                    pickupName, serviceIcon, ulyssesPickupLayout);
        }
        // Reached only by a break, with missingId set to the name assigned just before the failed
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
