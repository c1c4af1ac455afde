/*
 * Wraps the shop drop-off card, a LinearLayout root with address, booking and customer texts, chat
 * and payment containers, a service icon, a scroll view, and nested bindings for the action
 * container, break option and notes blocks. The inflate overloads inflate the layout detached,
 * optionally attach it to a parent, and pass the root to bind. bind resolves every id into a local
 * in a fixed order and then builds the binding. Every lookup is required, so no directly looked-up
 * view is null once bind returns.
 */
package dark;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/** View binding for ulysses_layout_shop_drop_off.xml: the shop drop-off card's content. */
public final class UlyssesLayoutShopDropOffBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ActionContainerBinding actionContainer;

    public final TextView addressDetail;

    public final TextView addressName;

    public final TextView bookingId;

    public final BreakOptionBinding breakOptionContainer;

    public final TextView customerName;

    public final FrameLayout dropOffChat;

    /**
     * A nested NoteBinding built from the view with id notesContainer.
     */
    public final NoteBinding notesContainer;

    /**
     * Required here, unlike the optional scrollView of the plain drop-off card, so a layout
     * without parentScrollView fails to bind.
     */
    public final ScrollView parentScrollView;

    public final FrameLayout paymentDetailsContainer;

    public final AppCompatImageView serviceIcon;

    private UlyssesLayoutShopDropOffBinding(LinearLayout rootView, ActionContainerBinding actionContainer, TextView addressDetail,
            TextView addressName, TextView bookingId, BreakOptionBinding breakOptionContainer, TextView customerName,
            FrameLayout dropOffChat, NoteBinding notesContainer, ScrollView parentScrollView, FrameLayout paymentDetailsContainer,
            AppCompatImageView serviceIcon) {
        this.rootView = rootView;
        this.actionContainer = actionContainer;
        this.addressDetail = addressDetail;
        this.addressName = addressName;
        this.bookingId = bookingId;
        this.breakOptionContainer = breakOptionContainer;
        this.customerName = customerName;
        this.dropOffChat = dropOffChat;
        this.notesContainer = notesContainer;
        this.parentScrollView = parentScrollView;
        this.paymentDetailsContainer = paymentDetailsContainer;
        this.serviceIcon = serviceIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UlyssesLayoutShopDropOffBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UlyssesLayoutShopDropOffBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout root itself for bind; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.ulysses_layout_shop_drop_off, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id; a missing one fails with the id's name. */
    public static UlyssesLayoutShopDropOffBinding bind(View rootView) {
        // The lookups run in written order, so when several ids are missing the exception names
        // the first one reached.
        ActionContainerBinding actionContainer = ActionContainerBinding.bind(required(rootView, R.id.actionContainer, "actionContainer"));
        TextView addressDetail = required(rootView, R.id.addressDetail, "addressDetail");
        TextView addressName = required(rootView, R.id.addressName, "addressName");
        TextView bookingId = required(rootView, R.id.bookingId, "bookingId");
        BreakOptionBinding breakOptionContainer = BreakOptionBinding.bind(required(rootView, R.id.breakOptionContainer, "breakOptionContainer"));
        TextView customerName = required(rootView, R.id.customerName, "customerName");
        FrameLayout dropOffChat = required(rootView, R.id.dropOffChat, "dropOffChat");
        NoteBinding notesContainer = NoteBinding.bind(required(rootView, R.id.notesContainer, "notesContainer"));
        ScrollView parentScrollView = required(rootView, R.id.parentScrollView, "parentScrollView");
        FrameLayout paymentDetailsContainer = required(rootView, R.id.paymentDetailsContainer, "paymentDetailsContainer");
        AppCompatImageView serviceIcon = required(rootView, R.id.serviceIcon, "serviceIcon");
        // The root cast comes after every lookup, so a root of another class fails with
        // ClassCastException only once all ids are found.
        return new UlyssesLayoutShopDropOffBinding((LinearLayout) rootView, actionContainer, addressDetail, addressName, bookingId,
                breakOptionContainer, customerName, dropOffChat, notesContainer, parentScrollView, paymentDetailsContainer, serviceIcon);
    }

    /**
     * T follows the assignment target, so the class check happens in bind; a null lookup throws
     * with the passed name.
     */
    private static <T extends View> T required(View rootView, int id, String name) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}
