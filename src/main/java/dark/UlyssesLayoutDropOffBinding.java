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

/** View binding for ulysses_layout_drop_off.xml: the drop-off card's content. */
public final class UlyssesLayoutDropOffBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ActionContainerBinding actionContainer;

    public final TextView addressDetail;

    public final TextView addressName;

    public final TextView bookingId;

    public final BreakOptionBinding breakOptionContainer;

    public final LinearLayout cancelContainer;

    public final TextView customerName;

    public final FrameLayout paymentDetailsContainer;

    public final ScrollView scrollView;

    public final AppCompatImageView serviceIcon;

    private UlyssesLayoutDropOffBinding(LinearLayout rootView, ActionContainerBinding actionContainer, TextView addressDetail,
            TextView addressName, TextView bookingId, BreakOptionBinding breakOptionContainer, LinearLayout cancelContainer,
            TextView customerName, FrameLayout paymentDetailsContainer, ScrollView scrollView, AppCompatImageView serviceIcon) {
        this.rootView = rootView;
        this.actionContainer = actionContainer;
        this.addressDetail = addressDetail;
        this.addressName = addressName;
        this.bookingId = bookingId;
        this.breakOptionContainer = breakOptionContainer;
        this.cancelContainer = cancelContainer;
        this.customerName = customerName;
        this.paymentDetailsContainer = paymentDetailsContainer;
        this.scrollView = scrollView;
        this.serviceIcon = serviceIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static UlyssesLayoutDropOffBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UlyssesLayoutDropOffBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ulysses_layout_drop_off, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Finds each view by its id; a missing one fails with the id's name. The scroll view may be absent. */
    public static UlyssesLayoutDropOffBinding bind(View rootView) {
        ActionContainerBinding actionContainer = ActionContainerBinding.bind(required(rootView, R.id.actionContainer, "actionContainer"));
        TextView addressDetail = required(rootView, R.id.addressDetail, "addressDetail");
        TextView addressName = required(rootView, R.id.addressName, "addressName");
        TextView bookingId = required(rootView, R.id.bookingId, "bookingId");
        BreakOptionBinding breakOptionContainer = BreakOptionBinding.bind(required(rootView, R.id.breakOptionContainer, "breakOptionContainer"));
        // The card's one Cancel, which the drop-off points its cancel container at, is the action row's.
        LinearLayout cancelContainer = actionContainer.cancel;
        TextView customerName = required(rootView, R.id.customerName, "customerName");
        FrameLayout paymentDetailsContainer = required(rootView, R.id.paymentDetailsContainer, "paymentDetailsContainer");
        ScrollView scrollView = rootView.findViewById(R.id.scrollView);
        AppCompatImageView serviceIcon = required(rootView, R.id.serviceIcon, "serviceIcon");
        return new UlyssesLayoutDropOffBinding((LinearLayout) rootView, actionContainer, addressDetail, addressName, bookingId,
                breakOptionContainer, cancelContainer, customerName, paymentDetailsContainer, scrollView, serviceIcon);
    }

    private static <T extends View> T required(View rootView, int id, String name) {
        T view = rootView.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return view;
    }
}
