/*
 * Wraps the courier drop-off card, a LinearLayout root. It exposes the card's address, customer
 * and booking texts, return package button, payment and SOS containers, service icon, and six
 * included blocks held as nested bindings. The inflate overloads inflate the layout detached,
 * optionally add it to a parent and pass the root to bind. bind looks up each id into a local in a
 * fixed order, stops at the first absent id with a NullPointerException that names it, and only
 * then casts the root and builds the binding.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/** View binding for ulysses_layout_courier_dropoff.xml: the courier drop-off card's content. */
public final class UlyssesLayoutCourierDropoffBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * A nested binding that ActionContainerBinding.bind builds over the view with id
     * actionContainer.
     */
    public final ActionContainerBinding actionContainer;

    public final TextView addressDetail;

    public final TextView addressName;

    public final TextView addressPoi;

    public final TextView bookingId;

    public final BreakOptionBinding breakOptionContainer;

    /**
     * LoadingButton is a view type from this package; the id must resolve to that class, or bind
     * fails with ClassCastException.
     */
    public final LoadingButton btnReturnPackage;

    public final TextView customerName;

    public final TextView customerPhone;

    public final DeliverToBinding deliverToContactLayout;

    /**
     * The binding class is PickupContactActionBinding, while the id is dropOffContactActionLayout.
     */
    public final PickupContactActionBinding dropOffContactActionLayout;

    public final NoteBinding notesContainer;

    public final PackageDetailsBinding packageDetailsLayout;

    public final FrameLayout paymentDetailsContainer;

    public final AppCompatImageView serviceIcon;

    /**
     * A plain LinearLayout here, not the nested SosButtonBinding that the pickup screen uses for
     * its sosButton.
     */
    public final LinearLayout sosButton;

    private UlyssesLayoutCourierDropoffBinding(LinearLayout rootView, ActionContainerBinding actionContainer, TextView addressDetail,
            TextView addressName, TextView addressPoi, TextView bookingId, BreakOptionBinding breakOptionContainer,
            LoadingButton btnReturnPackage, TextView customerName, TextView customerPhone, DeliverToBinding deliverToContactLayout,
            PickupContactActionBinding dropOffContactActionLayout, NoteBinding notesContainer, PackageDetailsBinding packageDetailsLayout,
            FrameLayout paymentDetailsContainer, AppCompatImageView serviceIcon, LinearLayout sosButton) {
        this.rootView = rootView;
        this.actionContainer = actionContainer;
        this.addressDetail = addressDetail;
        this.addressName = addressName;
        this.addressPoi = addressPoi;
        this.bookingId = bookingId;
        this.breakOptionContainer = breakOptionContainer;
        this.btnReturnPackage = btnReturnPackage;
        this.customerName = customerName;
        this.customerPhone = customerPhone;
        this.deliverToContactLayout = deliverToContactLayout;
        this.dropOffContactActionLayout = dropOffContactActionLayout;
        this.notesContainer = notesContainer;
        this.packageDetailsLayout = packageDetailsLayout;
        this.paymentDetailsContainer = paymentDetailsContainer;
        this.serviceIcon = serviceIcon;
        this.sosButton = sosButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UlyssesLayoutCourierDropoffBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not resolved against a container, and
        // the root stays detached.
        return inflate(inflater, null, false);
    }

    public static UlyssesLayoutCourierDropoffBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root, which bind needs; attachToParent
        // true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.ulysses_layout_courier_dropoff, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id; a missing one fails with the id's name. */
    public static UlyssesLayoutCourierDropoffBinding bind(View rootView) {
        // Each of the sixteen ids must be present, and they are checked in this order, so with
        // several missing the error names the first one reached.
        ActionContainerBinding actionContainer = ActionContainerBinding.bind(required(rootView, R.id.actionContainer, "actionContainer"));
        TextView addressDetail = required(rootView, R.id.addressDetail, "addressDetail");
        TextView addressName = required(rootView, R.id.addressName, "addressName");
        TextView addressPoi = required(rootView, R.id.addressPoi, "addressPoi");
        TextView bookingId = required(rootView, R.id.bookingId, "bookingId");
        BreakOptionBinding breakOptionContainer = BreakOptionBinding.bind(required(rootView, R.id.breakOptionContainer, "breakOptionContainer"));
        LoadingButton btnReturnPackage = required(rootView, R.id.btnReturnPackage, "btnReturnPackage");
        TextView customerName = required(rootView, R.id.customerName, "customerName");
        TextView customerPhone = required(rootView, R.id.customerPhone, "customerPhone");
        DeliverToBinding deliverToContactLayout = DeliverToBinding.bind(required(rootView, R.id.deliverToContactLayout, "deliverToContactLayout"));
        PickupContactActionBinding dropOffContactActionLayout = PickupContactActionBinding.bind(required(rootView, R.id.dropOffContactActionLayout, "dropOffContactActionLayout"));
        NoteBinding notesContainer = NoteBinding.bind(required(rootView, R.id.notesContainer, "notesContainer"));
        PackageDetailsBinding packageDetailsLayout = PackageDetailsBinding.bind(required(rootView, R.id.packageDetailsLayout, "packageDetailsLayout"));
        FrameLayout paymentDetailsContainer = required(rootView, R.id.paymentDetailsContainer, "paymentDetailsContainer");
        AppCompatImageView serviceIcon = required(rootView, R.id.serviceIcon, "serviceIcon");
        LinearLayout sosButton = required(rootView, R.id.sosButton, "sosButton");
        // The constructor's parameter order must match these arguments; many of them are
        // TextViews, so a swap would still compile and bind the wrong text fields.
        return new UlyssesLayoutCourierDropoffBinding((LinearLayout) rootView, actionContainer, addressDetail, addressName, addressPoi,
                bookingId, breakOptionContainer, btnReturnPackage, customerName, customerPhone, deliverToContactLayout,
                dropOffContactActionLayout, notesContainer, packageDetailsLayout, paymentDetailsContainer, serviceIcon, sosButton);
    }

    /**
     * T comes from the assignment target, so a view of the wrong class fails with
     * ClassCastException in bind, not here; a null lookup throws with the given name.
     */
    private static <T extends View> T required(View rootView, int id, String name) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}
