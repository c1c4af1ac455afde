/*
 * Mart drop-off card screen built on DropOffCardFragment. It supplies its own view binding,
 * created through a delegate, and registers the views the base class works with. onBindingCreated
 * registers the break option and action container from a new binding. onFooterAttached registers
 * the customer, address, booking id, service icon, action, payment and note views. A per-fragment
 * map from view id to View backs setVibration, and isHighlight clears it when the view is
 * destroyed.
 */
package dark;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class MartDropOffFragment extends DropOffCardFragment<DropOffCardPresenter> {
    /**
     * Property metadata for the cardBinding delegate; entry 0 is what getCardBinding passes to the
     * delegate's getValue.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(MartDropOffFragment.class), "cardBinding", "getCardBinding()Lcom/obvaria/driver/databinding/UlyssesLayoutDropOffMartBinding;"))};
    /**
     * Produces the card binding on demand; set once in the constructor.
     */
    private final ViewBindingProperty cardBindingDelegate;
    /**
     * Map from view id to View, created lazily on the first setVibration call and emptied by
     * isHighlight.
     */
    private HashMap viewCache;

    @Override
    public void bindBookingData() {
        super.bindBookingData();
        // Set after super so this icon is the final value even if the base class sets one.
        this.getServiceIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gomart);
    }

    @Override
    public View getContentView() {
        // The content view is whatever the base bindView returns for this fragment's card binding.
        return this.bindView((ViewBinding) this.getCardBinding());
    }

    @Override
    public <T extends ViewBinding> void onBindingCreated(T binding) {
        super.onBindingCreated(binding);
        // Bindings of other types get only the base handling above; the break option and action
        // container are set only from a MartCardBinding.
        if (binding instanceof MartCardBinding) {
            MartCardBinding martBinding = (MartCardBinding) binding;
            LinearLayout breakOptionContainer = martBinding.breakOptionContainer.breakOptionContainer;
            // Each Intrinsics check throws if the binding field is null, so the base class never
            // receives a null view.
            Intrinsics.checkExpressionValueIsNotNull(breakOptionContainer, "binding.breakOptionContainer.breakOptionContainer");
            this.setBreakOptionContainer(breakOptionContainer);
            CheckBox breakToggle = martBinding.breakOptionContainer.breakToggle;
            Intrinsics.checkExpressionValueIsNotNull(breakToggle, "binding.breakOptionContainer.breakToggle");
            this.setBreakOption(breakToggle);
            ActionContainerBinding actionContainer = martBinding.actionContainer;
            Intrinsics.checkExpressionValueIsNotNull(actionContainer, "binding.actionContainer");
            this.setActionBinding(actionContainer);
        }

    }

    /**
     * footerView is not used; every view comes from the card binding, including fields of nested
     * bindings such as actionContainer, orderId and notesContainer.
     */
    @Override
    public void onFooterAttached(View footerView) {
        TextView customerName = this.getCardBinding().customerName;
        Intrinsics.checkExpressionValueIsNotNull(customerName, "cardBinding.customerName");
        this.setCustomerName(customerName);
        TextView addressName = this.getCardBinding().addressName;
        Intrinsics.checkExpressionValueIsNotNull(addressName, "cardBinding.addressName");
        this.setAddressName(addressName);
        TextView addressDetail = this.getCardBinding().addressDetail;
        Intrinsics.checkExpressionValueIsNotNull(addressDetail, "cardBinding.addressDetail");
        this.setAddressDetail(addressDetail);
        LinearLayout help = this.getCardBinding().actionContainer.help;
        Intrinsics.checkExpressionValueIsNotNull(help, "cardBinding.actionContainer.help");
        this.setActionHelp(help);
        TextView bookingId = this.getCardBinding().orderId.bookingId;
        Intrinsics.checkExpressionValueIsNotNull(bookingId, "cardBinding.orderId.bookingId");
        this.setBookingId(bookingId);
        AppCompatImageView serviceIcon = this.getCardBinding().serviceIcon;
        Intrinsics.checkExpressionValueIsNotNull(serviceIcon, "cardBinding.serviceIcon");
        // The setter takes an ImageView, and AppCompatImageView is one.
        this.setServiceIcon((ImageView) serviceIcon);
        LinearLayout cancel = this.getCardBinding().actionContainer.cancel;
        Intrinsics.checkExpressionValueIsNotNull(cancel, "cardBinding.actionContainer.cancel");
        this.setCancelContainer(cancel);
        FrameLayout paymentDetailsContainer = this.getCardBinding().paymentDetailsContainer;
        Intrinsics.checkExpressionValueIsNotNull(paymentDetailsContainer, "cardBinding.paymentDetailsContainer");
        this.setPaymentDetailsContainer(paymentDetailsContainer);
        ConstraintLayout notesContainer = this.getCardBinding().notesContainer.notesContainer;
        Intrinsics.checkExpressionValueIsNotNull(notesContainer, "cardBinding.notesContainer.notesContainer");
        this.setNotesContainer(notesContainer);
        TextView note = this.getCardBinding().notesContainer.note;
        Intrinsics.checkExpressionValueIsNotNull(note, "cardBinding.notesContainer.note");
        this.setNote(note);
    }

    @Override
    public void onReasonsLoaded() {
        // 8 is View.GONE: with no order reference the note row, which shows it, is hidden.
        this.getNotesContainer().setVisibility(8);
    }

    @Override
    public void showError7(String message) {
        // Writes the message into the note view that onFooterAttached registers.
        this.getNote().setText((CharSequence) message);
    }

    private final MartCardBinding getCardBinding() {
        // delegatedProperties[0] identifies the cardBinding property to the delegate; the cast
        // matches the binding type the inflater produces.
        return (MartCardBinding) this.cardBindingDelegate.getValue((Fragment) this, delegatedProperties[0]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache after base teardown so later lookups cannot return views from the
        // destroyed hierarchy.
        this.isHighlight();
    }

    /**
     * Returns the view with this id from the fragment's root, caching it by id. Example: the first
     * call for an id searches the root and stores the result, and a second call returns the stored
     * view. A stored null looks like a miss, so that id is searched again next time.
     */
    @Override
    public View setVibration(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // The int id is boxed to an Integer key, matching the key used by put below.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            // Before the view exists or after it is gone there is no root: return null and cache
            // nothing.
            if (root == null) return null;
            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void isHighlight() {
        // Does nothing if no lookup ever created the map; otherwise it empties the map but keeps
        // it for reuse.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * The binding delegate inflates the card through MartCardBindingInflater.
     */
    public MartDropOffFragment() {
        super();
        this.cardBindingDelegate = FragmentBindings.viewBinding(this, (Function1) MartCardBindingInflater.INSTANCE);
    }
}
