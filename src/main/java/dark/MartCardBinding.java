/*
 * Wraps the mart drop-off card layout. inflate makes the view unattached, adds it to the parent
 * when asked and hands it to bind. bind looks up each child by id through required, wraps the four
 * included sub-layouts in their own bindings and builds the binding. A layout missing any of these
 * ids therefore fails at bind time, not later when the view is used.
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

/** View binding for ulysses_layout_drop_off_mart.xml: the mart drop-off card's content. */
public final class MartCardBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Bindings of included layouts, namely the action container, break option, notes and order id,
     * are each built by their own bind from the child view found here.
     */
    public final ActionContainerBinding actionContainer;

    public final TextView addressDetail;

    public final TextView addressName;

    public final BreakOptionBinding breakOptionContainer;

    public final TextView customerName;

    public final NoteBinding notesContainer;

    public final BookingIdHeaderBinding orderId;

    public final FrameLayout paymentDetailsContainer;

    public final AppCompatImageView serviceIcon;

    private MartCardBinding(LinearLayout rootView, ActionContainerBinding actionContainer, TextView addressDetail,
            TextView addressName, BreakOptionBinding breakOptionContainer, TextView customerName, NoteBinding notesContainer,
            BookingIdHeaderBinding orderId, FrameLayout paymentDetailsContainer, AppCompatImageView serviceIcon) {
        this.rootView = rootView;
        this.actionContainer = actionContainer;
        this.addressDetail = addressDetail;
        this.addressName = addressName;
        this.breakOptionContainer = breakOptionContainer;
        this.customerName = customerName;
        this.notesContainer = notesContainer;
        this.orderId = orderId;
        this.paymentDetailsContainer = paymentDetailsContainer;
        this.serviceIcon = serviceIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static MartCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MartCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching means the root handed to bind is always the card layout
        // itself. attachToParent true needs a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.ulysses_layout_drop_off_mart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id; a missing one fails with the id's name. */
    public static MartCardBinding bind(View rootView) {
        // Lookups run in this order, so when several ids are missing, the first one in this
        // sequence is the one reported.
        ActionContainerBinding actionContainer = ActionContainerBinding.bind(required(rootView, R.id.actionContainer, "actionContainer"));
        TextView addressDetail = required(rootView, R.id.addressDetail, "addressDetail");
        TextView addressName = required(rootView, R.id.addressName, "addressName");
        BreakOptionBinding breakOptionContainer = BreakOptionBinding.bind(required(rootView, R.id.breakOptionContainer, "breakOptionContainer"));
        TextView customerName = required(rootView, R.id.customerName, "customerName");
        NoteBinding notesContainer = NoteBinding.bind(required(rootView, R.id.notesContainer, "notesContainer"));
        BookingIdHeaderBinding orderId = BookingIdHeaderBinding.bind(required(rootView, R.id.orderId, "orderId"));
        FrameLayout paymentDetailsContainer = required(rootView, R.id.paymentDetailsContainer, "paymentDetailsContainer");
        AppCompatImageView serviceIcon = required(rootView, R.id.serviceIcon, "serviceIcon");
        // The root must be a LinearLayout or this cast fails with ClassCastException.
        return new MartCardBinding((LinearLayout) rootView, actionContainer, addressDetail, addressName, breakOptionContainer,
                customerName, notesContainer, orderId, paymentDetailsContainer, serviceIcon);
    }

    /**
     * The caller's target type decides T. A view of the wrong type therefore fails with
     * ClassCastException at the caller's assignment, not inside this method.
     */
    private static <T extends View> T required(View rootView, int id, String name) {
        T view = rootView.findViewById(id);
        if (view == null) {
            // The message names the field: a layout without addressName gives "Missing required
            // view with ID: addressName".
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}
