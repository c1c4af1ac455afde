/*
 * Courier pickup card screen. onFooterAttached pulls views out of the card binding, handing some
 * to the base PickupFragment through setters and keeping the rest in nullable fields.
 * bindOrderDetails then fills those views from the booking and wires the call and SMS handlers for
 * both legs. The PickupView callbacks that touch views read the same fields and throw if
 * onFooterAttached has not run; many other callbacks are empty here. The too-far dialog and the
 * failure message are both attached to the activity's root child view, and their buttons lead back
 * into the supplied callbacks or the presenter.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.obvaria.driver.ulysses.pickup.PickupFragment;

import java.util.HashMap;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Pickup card for courier bookings. onFooterAttached stores the views that the presenter
 * callbacks below write to.
 */
public final class PickupCardFragment extends PickupFragment<CourierPickupPresenter, CourierBooking> implements PickupView {
    /**
     * Property metadata passed to the binding delegate in getCardBinding; index 0 describes the
     * cardBinding property and is the only entry.
     */
    static final KProperty[] delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(PickupCardFragment.class), "cardBinding", "getCardBinding()Lcom/obvaria/driver/databinding/UlyssesLayoutPickupCourierBinding;"))};
    /**
     * These view fields stay null until onFooterAttached assigns them. Every reader throws
     * UninitializedPropertyAccessException if it runs earlier.
     */
    private ConstraintLayout notesContainer;
    /**
     * Created lazily by findView and keyed by boxed view id. onDestroyView empties it through
     * clearViewCache, so views from a destroyed hierarchy are not handed back.
     */
    private HashMap viewCache;
    private TextView addressPoiView;
    private TextView destinationContactView;
    private InteractionGroup pickupInteractionGroup;
    private TextView packageDetailsView;
    private InteractionGroup dropOffInteractionGroup;
    private TextView noteView;
    /**
     * Replaced on each showTooFarDialog call. dismissDialog reads it without a null check, so
     * NoClick can only run after a dialog has been built here.
     */
    private DualButtonDialog tooFarDialog;
    /**
     * Supplies the card binding to getCardBinding, inflating it through PickupCardBindingInflater.
     */
    private final ViewBindingProperty cardBindingDelegate = FragmentBindings.viewBinding(this, PickupCardBindingInflater.INSTANCE);

    /**
     * Static bridge used by the local click classes in bindOrderDetails. It forwards to startMap,
     * which starts the intent from AndroidUtils.dialIntent.
     */
    public static final void navigateToMap(PickupCardFragment pickupCardFragment, String str) {
        pickupCardFragment.startMap(str);
    }

    /**
     * Static bridge to startDial, which starts the intent from AndroidUtils.smsIntent; used by the
     * SMS click classes.
     */
    public static final void dialContact(PickupCardFragment pickupCardFragment, String str) {
        pickupCardFragment.startDial(str);
    }

    /**
     * Lets DialogCallback reach the presenter held by the base class.
     */
    public static final CourierPickupPresenter getViewModel(PickupCardFragment pickupCardFragment) {
        return pickupCardFragment.getPresenter();
    }

    /**
     * Requires onFooterAttached to have run first: the contact, package and interaction-group
     * fields are read here and throw while still null.
     */
    @Override
    public void bindOrderDetails() {
        // The base binding runs first, so the views set in onFooterAttached through the base
        // setters get their common data before the courier-specific fields below.
        super.bindOrderDetails();
        final CourierBooking booking = getBooking();
        getPresenter().trackAnonymizationSettings();
        // Buttons are reset on every bind, so a rebind does not keep button state from an earlier
        // booking.
        getPresenter().resetButtons();
        getMapHandler().setIconResources(com.obvaria.driver.car.R.drawable.ulysses_ic_pickup_marker, com.obvaria.driver.car.R.drawable.ulysses_ic_dropoff_marker);
        SlideButton pickupSlider = getPickupSlider();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The slider label comes from a string resource read through ContextResourceUtils with the
        // fragment's context.
        pickupSlider.setText(ContextResourceUtils.getString(requireContext, 2131887497));
        TextView textView = this.destinationContactView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("destinationContact");
        }
        // The drop-off contact name goes into the card's deliver-to field, while the pickup
        // contact name goes into the base customer-name view two steps later.
        textView.setText(booking.getDropLeg().getLocation().getContactName());
        TextView textView2 = this.packageDetailsView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("packageDetails");
        }
        // The package details text is the pickup leg's description.
        textView2.setText(booking.getPickupLeg().getDescription());
        getCustomerName().setText(booking.getPickupLeg().getLocation().getContactName());
        InteractionGroup interactionGroup = this.pickupInteractionGroup;
        if (interactionGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pickupInteractionGroup");
        }
        // Captures the final booking local, so the phone is read from that booking when the view
        // is clicked, not when the handler is attached. A later bind installs new handlers that
        // capture the new booking.
        final class PickupCallClick extends Lambda<Unit> implements Function1<View, Unit> {
            PickupCallClick() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                PickupCardFragment.navigateToMap(PickupCardFragment.this, booking.getPickupLeg().getLocation().getPhone());
            }
        }
        // The pickup call view ends in navigateToMap, and from there in startMap with the pickup
        // phone.
        ViewUtils3.setOnClick(interactionGroup.getCallView(), new PickupCallClick());
        InteractionGroup interactionGroup2 = this.pickupInteractionGroup;
        if (interactionGroup2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pickupInteractionGroup");
        }
        final class PickupSmsClick extends Lambda<Unit> implements Function1<View, Unit> {
            PickupSmsClick() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                PickupCardFragment.dialContact(PickupCardFragment.this, booking.getPickupLeg().getLocation().getPhone());
            }
        }
        // The pickup SMS view ends in dialContact, and from there in startDial with the same
        // pickup phone.
        ViewUtils3.setOnClick(interactionGroup2.getSmsView(), new PickupSmsClick());
        InteractionGroup interactionGroup3 = this.dropOffInteractionGroup;
        if (interactionGroup3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dropOffInteractionGroup");
        }
        final class DropOffCallClick extends Lambda<Unit> implements Function1<View, Unit> {
            DropOffCallClick() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                PickupCardFragment.navigateToMap(PickupCardFragment.this, booking.getDropLeg().getLocation().getPhone());
            }
        }
        // Same routing as the pickup call view, but with the drop-off leg's phone.
        ViewUtils3.setOnClick(interactionGroup3.getCallView(), new DropOffCallClick());
        InteractionGroup interactionGroup4 = this.dropOffInteractionGroup;
        if (interactionGroup4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dropOffInteractionGroup");
        }
        final class DropOffSmsClick extends Lambda<Unit> implements Function1<View, Unit> {
            DropOffSmsClick() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                onClick(view);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                PickupCardFragment.dialContact(PickupCardFragment.this, booking.getDropLeg().getLocation().getPhone());
            }
        }
        // Same routing as the pickup SMS view, with the drop-off leg's phone.
        ViewUtils3.setOnClick(interactionGroup4.getSmsView(), new DropOffSmsClick());
    }

    @Override
    public void onFooterAttached(View container) {
        TextView textView = getCardBinding().customerName;
        Intrinsics.checkNotNullExpressionValue(textView, "cardBinding.customerName");
        // The base-class setters hand views to PickupFragment, which fills them itself; the
        // courier-only views go into this class's own fields.
        setCustomerName(textView);
        TextView textView2 = getCardBinding().addressDetail;
        Intrinsics.checkNotNullExpressionValue(textView2, "cardBinding.addressDetail");
        setPickupAddressDetail(textView2);
        LinearLayout linearLayout = getCardBinding().actionContainer.cancel;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "cardBinding.actionContainer.cancel");
        setCancelButton(linearLayout);
        LinearLayout linearLayout2 = getCardBinding().actionContainer.help;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "cardBinding.actionContainer.help");
        setHelpButton(linearLayout2);
        TextView textView3 = getCardBinding().bookingId;
        Intrinsics.checkNotNullExpressionValue(textView3, "cardBinding.bookingId");
        setBookingId(textView3);
        AppCompatImageView iconView = getCardBinding().serviceIcon;
        Intrinsics.checkNotNullExpressionValue(iconView, "cardBinding.serviceIcon");
        setServiceIcon((ImageView) iconView);
        TextView textView4 = getCardBinding().deliverToContactLayout.contactName;
        Intrinsics.checkNotNullExpressionValue(textView4, "cardBinding.deliverToContactLayout.contactName");
        this.destinationContactView = textView4;
        TextView textView5 = getCardBinding().packageDetailsLayout.packageDetails;
        Intrinsics.checkNotNullExpressionValue(textView5, "cardBinding.packageDetailsLayout.packageDetails");
        this.packageDetailsView = textView5;
        TextView textView6 = getCardBinding().pickupName;
        Intrinsics.checkNotNullExpressionValue(textView6, "cardBinding.pickupName");
        setPickupAddressName(textView6);
        TextView textView7 = getCardBinding().notesContainer.note;
        Intrinsics.checkNotNullExpressionValue(textView7, "cardBinding.notesContainer.note");
        this.noteView = textView7;
        ConstraintLayout containerView = getCardBinding().notesContainer.notesContainer;
        Intrinsics.checkNotNullExpressionValue(containerView, "cardBinding.notesContainer.notesContainer");
        this.notesContainer = containerView;
        TextView textView8 = getCardBinding().addressPoi;
        Intrinsics.checkNotNullExpressionValue(textView8, "cardBinding.addressPoi");
        this.addressPoiView = textView8;
        // Passed on without the null check the other views get.
        setChatButtonContainer(getCardBinding().chatButtonContainer);
        LinearLayout linearLayout3 = getCardBinding().pickupContactActionLayout.contactCall;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "cardBinding.pickupContactActionLayout.contactCall");
        LinearLayout linearLayout4 = getCardBinding().pickupContactActionLayout.contactSMS;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "cardBinding.pickupContactActionLayout.contactSMS");
        // Pairs the pickup contact's call and SMS rows; bindOrderDetails attaches handlers to
        // them, and hideSmsActions hides the SMS row.
        this.pickupInteractionGroup = new InteractionGroup(linearLayout3, linearLayout4);
        LinearLayout linearLayout5 = getCardBinding().deliverToContactLayout.deliverToContactAction.contactCall;
        Intrinsics.checkNotNullExpressionValue(linearLayout5, "cardBinding.deliverToCon…tActionLayout.contactCall");
        LinearLayout linearLayout6 = getCardBinding().deliverToContactLayout.deliverToContactAction.contactSMS;
        Intrinsics.checkNotNullExpressionValue(linearLayout6, "cardBinding.deliverToCon…ctActionLayout.contactSMS");
        // The drop-off pair comes from the nested action layout inside the deliver-to contact
        // section.
        this.dropOffInteractionGroup = new InteractionGroup(linearLayout5, linearLayout6);
        FrameLayout frameLayout = getCardBinding().paymentDetailsContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "cardBinding.paymentDetailsContainer");
        setPaymentDetailsContainer(frameLayout);
        // Uses getServiceIcon, so it must follow setServiceIcon above; any icon set earlier is
        // overwritten with the fixed drawable.
        getServiceIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gosend);
    }

    @Override
    public View getContentView() {
        PickupDetailsBinding cardBinding = getCardBinding();
        Intrinsics.checkNotNullExpressionValue(cardBinding, "cardBinding");
        FrameLayout rootView = cardBinding.getRootView();
        FrameLayout frameLayout = getCardBinding().navigationTimerContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "cardBinding.navigationTimerContainer");
        setNavigationTimerContainer(frameLayout);
        Intrinsics.checkNotNullExpressionValue(rootView, "cardBinding.root.also {\n…ationTimerContainer\n    }");
        return rootView;
    }

    public Card getCard() {
        // Wraps the binding root in a sticky card using the same integer that showAddressName
        // returns.
        return stickyCard(getCardBinding().getRoot(), 2131361922);
    }

    /**
     * Title, description and button labels come from string resources. The yes action is wrapped
     * in YesCallbackWrapper, and the no action in NoClick, which closes the dialog before running
     * its callback.
     */
    public void showTooFarDialog(Function0<Unit> onYesCallback, Function0<Unit> onNoCallback) {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        ViewGroup rootChildView = (ViewGroup) AndroidUtils.getRootChildView((Activity) requireActivity);
        String string = getString(2131888353);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.send_…oo_far_from_pickup_title)");
        String string2 = getString(2131888352);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.send_…_from_pickup_description)");
        String string3 = getString(2131886635);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.button_yes)");
        String string4 = getString(2131886632);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.button_no)");
        tooFarDialog = new DualButtonDialog(rootChildView, string, string2, Integer.valueOf(com.obvaria.driver.car.R.drawable.illustration_booking_driver_arrived), string3, new YesCallbackWrapper(onYesCallback), string4, new NoClick(onNoCallback));
        // Shows the dialog with its first parameter left at its default value.
        DualButtonDialog.show$default(tooFarDialog, null, 1, null);
    }

    private void dismissDialog() {
        tooFarDialog.dismiss();
    }

    /**
     * Adapts the caller's no-callback to Function0. It dismisses through the dialog stored in
     * tooFarDialog, so it always closes the most recently built dialog.
     */
    final class NoClick extends Lambda<Unit> implements Function0<Unit> {
        final Function0 onNoCallback;

        NoClick(Function0 onNoCallback) {
            super(0);
            this.onNoCallback = onNoCallback;
        }

        @Override
        public Unit invoke() {
            onNoClicked();
            return Unit.INSTANCE;
        }

        public final void onNoClicked() {
            PickupCardFragment.this.dismissDialog();
            // Runs after the dismiss, so the callback already sees the dialog closed.
            this.onNoCallback.invoke();
        }
    }

    /**
     * Hides the notes container; showSubtitle makes it visible again.
     */
    @Override
    public void hideSubtitle() {
        ConstraintLayout containerView = this.notesContainer;
        if (containerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notesContainer");
        }
        // 8 is View.GONE, so the notes container also gives up its layout space rather than just
        // turning invisible.
        containerView.setVisibility(8);
    }

    @Override
    public void showSubtitle(String subtitle) {
        TextView textView = this.noteView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("note");
        }
        // The text is set before the container is made visible, so old note text does not show for
        // a frame.
        textView.setText(subtitle);
        ConstraintLayout containerView = this.notesContainer;
        if (containerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notesContainer");
        }
        containerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAddressPoi(String poi) {
        TextView textView = this.addressPoiView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressPoi");
        }
        // The text is set first, then the view is shown; hideAddressPoi only changes visibility
        // and leaves the old text in place.
        textView.setText(poi);
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAddressPoi() {
        TextView textView = this.addressPoiView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressPoi");
        }
        // GONE, so the POI line takes no layout space while hidden.
        textView.setVisibility(8);
    }

    /**
     * Hides only the SMS views of both groups; the call views and their handlers stay.
     */
    public void hideSmsActions() {
        InteractionGroup interactionGroup = this.pickupInteractionGroup;
        if (interactionGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pickupInteractionGroup");
        }
        ViewUtilsKt3.hide(interactionGroup.getSmsView());
        InteractionGroup interactionGroup2 = this.dropOffInteractionGroup;
        if (interactionGroup2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dropOffInteractionGroup");
        }
        ViewUtilsKt3.hide(interactionGroup2.getSmsView());
    }

    @Override
    public void dismiss() {
        FragmentActivity requireActivity = requireActivity();
        ViewGroup container = (ViewGroup) AndroidUtils.getRootChildView((Activity) requireActivity);
        String string = requireActivity.getString(2131887697);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.messa…hipment_start_fail_title)");
        String string2 = requireActivity.getString(2131887696);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.messa…pment_start_fail_message)");
        String string3 = ContextResourceUtils.getString((Context) requireActivity, 2131887509);
        new StatusMessageView(container, null, string, string2, string3, true, new DialogCallback()).show();
    }

    final class DialogCallback extends Lambda<Unit> implements Function1<StatusMessageView, Unit> {
        DialogCallback() {
            super(1);
        }

        @Override
        public Unit invoke(StatusMessageView statusMessageView) {
            onClick(statusMessageView);
            return Unit.INSTANCE;
        }

        /**
         * Hides the message first, then asks the presenter to update the online status.
         */
        public final void onClick(StatusMessageView messageView) {
            messageView.hide();
            PickupCardFragment.getViewModel(PickupCardFragment.this).updateOnlineStatus();
        }
    }

    private final void startDial(String phoneNumber) {
        // Starts the intent built by AndroidUtils.smsIntent; startActivity throws if no activity
        // can handle it.
        startActivity(AndroidUtils.smsIntent(phoneNumber));
    }

    private final void startMap(String address) {
        // Starts the intent built by AndroidUtils.dialIntent with whatever string it is given; the
        // click handlers pass a phone number.
        startActivity(AndroidUtils.dialIntent(address));
    }

    private final PickupDetailsBinding getCardBinding() {
        // The binding comes from the view-binding delegate, which inflates it through
        // PickupCardBindingInflater.
        return (PickupDetailsBinding) this.cardBindingDelegate.getValue((Fragment) this, delegatedProperties[0]);
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the base teardown; a later findView fills it again from the
        // new view.
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void hidePickupLoading() {
    }

    @Override
    public void showPickupError(String message) {
        // Shows the message as a short toast on the fragment's context; requireContext throws if
        // the fragment is detached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void showError() {
    }

    @Override
    public void setButtonEnabled(boolean isEnabled) {
    }

    @Override
    public void hideConfirmation() {
    }

    /**
     * Always reports the form as valid; this card has no input to check.
     */
    @Override
    public boolean isFormValid() {
        return true;
    }

    @Override
    public void showAddress(String address, String fragment) {
    }

    @Override
    public void showTitle(String title) {
    }

    @Override
    public void clearInput() {
    }

    @Override
    public void showRetry() {
    }

    @Override
    public void hideRetry() {
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void observeUnreadCount(LiveData<ChatUnreadCount> liveData) {
    }

    @Override
    public void setUnreadCount(int count) {
    }

    @Override
    public void showDetails(CustomerRating customerRating) {
    }

    @Override
    public void showConfirmation() {
    }

    /**
     * Returns a fixed integer and does nothing else.
     */
    public int showAddressName() {
        return 2131361922;
    }

    @Override
    public void showMap() {
    }

    @Override
    public void hideMap() {
    }

    @Override
    public void refreshMap() {
    }

    @Override
    public void showRoute() {
    }

    @Override
    public void hideRoute() {
    }

    @Override
    public void showTimer() {
    }

    @Override
    public void hideTimer() {
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view for an id, or looks it up under the fragment's root and caches it.
     * For example, with an empty cache and a view present, the first call runs findViewById and
     * stores the result, and the second call returns it from the map. With no root view it returns
     * null without caching.
     */
    public View findView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(id);
        // A null lookup result is stored too, but get returns null for it, so the next call
        // searches again.
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    public void updateDetails(CustomerRating customerRating) {
    }

    /**
     * Pairs a contact's call view with its SMS view so handlers and hiding can treat them
     * together; both fields are set once in the constructor.
     */
    static final class InteractionGroup {
        private final View callView;
        private final View smsView;

        public InteractionGroup(View callView2, View smsView2) {
            this.callView = callView2;
            this.smsView = smsView2;
        }

        public final View getCallView() {
            return this.callView;
        }

        public final View getSmsView() {
            return this.smsView;
        }

        @Override
        public boolean equals(Object object) {
            if (this != object) {
                if (object instanceof InteractionGroup) {
                    InteractionGroup interactionGroup = (InteractionGroup) object;
                    if (Intrinsics.areEqual(this.callView, interactionGroup.callView) && Intrinsics.areEqual(this.smsView, interactionGroup.smsView)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            View view = this.callView;
            int i = 0;
            // Combines the two view hashes as 31 times the call hash plus the SMS hash, with null
            // counted as 0; call hash 10 and SMS hash 3 give 313. This matches equals.
            int hashCode = (view != null ? view.hashCode() : 0) * 31;
            View view2 = this.smsView;
            if (view2 != null) {
                i = view2.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            return "InteractionGroup(callView=" + this.callView + ", smsView=" + this.smsView + ")";
        }
    }
}
