/*
 * Runs the courier drop-off screen. onFooterAttached copies views from the card binding into
 * base-class setters and private fields; bindBookingData then fills them from the active
 * CourierBooking and wires the call, SMS and return-package clicks. Presenter callbacks arrive
 * through the CourierDropOffView methods, which show dialogs, toggle views, swap in the on-hold
 * child fragment or navigate. The private view fields are null until onFooterAttached runs, and
 * every read of them throws an uninitialized-property exception before then, so that method must
 * come first. A HashMap caches findViewById results by id and is cleared when the view is
 * destroyed.
 */
package dark;

import com.obvaria.driver.R;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.dropoff.DropOffFragment;
import com.obvaria.driver.ulysses.dropoff.kilat.onHold.KilatOnHoldReasonFragment;

import java.util.HashMap;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class CourierDropOffFragment extends DropOffFragment<CourierDropOffPresenter, CourierBooking> implements CourierDropOffView {
    /**
     * One-element property descriptor for cardBinding; getCardBinding passes element 0 to the
     * delegate's getValue.
     */
    static final KProperty[] cardBindingProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CourierDropOffFragment.class), "cardBinding", "getCardBinding()Lcom/obvaria/driver/databinding/UlyssesLayoutCourierDropoffBinding;"))};
    private TextView addressPoi;
    private LoadingButton btnReturnPackage;
    /**
     * Created with the fragment and read only through getCardBinding; the binding comes from this
     * fragment and CardBindingInflater.INSTANCE.
     */
    private final ViewBindingProperty cardBindingDelegate = FragmentBindings.viewBinding(this, CardBindingInflater.INSTANCE);
    /**
     * Holds the call and SMS views of the drop-off contact row; pickupInteractionGroup holds those
     * of the deliverToContactLayout row.
     */
    private InteractionGroup dropOffInteractionGroup;
    private TextView note;
    private ConstraintLayout notesContainer;
    private TextView packageDetails;
    private TextView pickupContact;
    private InteractionGroup pickupInteractionGroup;
    /**
     * Cache from view id to View for setVibration; created on first lookup and emptied by
     * isHighlight.
     */
    private HashMap viewCache36;

    @Override
    public void bindBookingData() {
        // The base binding runs first, so base views such as the service icon can be overridden
        // below.
        super.bindBookingData();
        getServiceIcon().setImageResource(com.obvaria.driver.car.R.drawable.ulysses_ic_gosend);
        // This booking is captured by every click class below, and each one reads the phone number
        // from it only when clicked.
        final CourierBooking booking = (CourierBooking) getActiveBooking();
        // Both presenter calls are fire-and-forget here; their return values are not used.
        getPresenter().getOrderDetails();
        getPresenter().isSosEnabled();
        getDecoration().setIconResources(com.obvaria.driver.car.R.drawable.ulysses_ic_pickup_marker, com.obvaria.driver.car.R.drawable.ulysses_ic_dropoff_marker);
        // Sets the note text only; the notes container's visibility is left to hideNotes.
        showNote(booking.getNote());
        TextView textView = this.pickupContact;
        // Throws if onFooterAttached has not yet assigned the field; each guarded field below
        // follows the same rule.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pickupContact");
        }
        // The pickup leg's contact name and address go into the card's contact and package rows;
        // the drop-leg contact name goes into the base addressName view.
        textView.setText(booking.getPickupLeg().getLocation().getContactName());
        TextView textView2 = this.packageDetails;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("packageDetails");
        }
        textView2.setText(booking.getPickupLeg().getLocation().getAddress());
        getAddressName().setText(booking.getDropLeg().getLocation().getContactName());
        InteractionGroup interactionGroup = this.dropOffInteractionGroup;
        if (interactionGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dropOffInteractionGroup");
        }
        // Arity-1 Lambda that adapts a click to the Function1 shape ViewUtils3.setOnClick takes,
        // returning Unit.
        final class DropOffCallClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                openDialer(booking.getDropLeg().getLocation().getPhone());
            }

            DropOffCallClick() {
                super(1);
            }
        }
        // Call and SMS handlers are installed on separate views, so the drop-off and pickup rows
        // can act on different phone numbers.
        ViewUtils3.setOnClick(interactionGroup.getCallView(), new DropOffCallClick());
        InteractionGroup interactionGroup2 = this.dropOffInteractionGroup;
        if (interactionGroup2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dropOffInteractionGroup");
        }
        final class DropOffSmsClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                openSms(booking.getDropLeg().getLocation().getPhone());
            }

            DropOffSmsClick() {
                super(1);
            }
        }
        ViewUtils3.setOnClick(interactionGroup2.getSmsView(), new DropOffSmsClick());
        InteractionGroup interactionGroup3 = this.pickupInteractionGroup;
        if (interactionGroup3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pickupInteractionGroup");
        }
        final class PickupCallClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                openDialer(booking.getPickupLeg().getLocation().getPhone());
            }

            PickupCallClick() {
                super(1);
            }
        }
        ViewUtils3.setOnClick(interactionGroup3.getCallView(), new PickupCallClick());
        InteractionGroup interactionGroup4 = this.pickupInteractionGroup;
        if (interactionGroup4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pickupInteractionGroup");
        }
        final class PickupSmsClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                openSms(booking.getPickupLeg().getLocation().getPhone());
            }

            PickupSmsClick() {
                super(1);
            }
        }
        ViewUtils3.setOnClick(interactionGroup4.getSmsView(), new PickupSmsClick());
        LoadingButton loadingButton = this.btnReturnPackage;
        if (loadingButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnReturnPackage");
        }
        // The click only notifies the presenter; any dialog follows from a later presenter call
        // such as showReturnToSenderDialog.
        final class ReturnPackageClick extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                getPresenter().onReturnPackageClicked();
            }

            ReturnPackageClick() {
                super(1);
            }
        }
        ViewUtils3.setOnClick((View) loadingButton, new ReturnPackageClick());
    }

    @Override
    public void onFooterAttached(View view) {
        TextView textView = getCardBinding().customerName;
        Intrinsics.checkNotNullExpressionValue(textView, "cardBinding.customerName");
        setCustomerName(textView);
        TextView textView2 = getCardBinding().addressName;
        Intrinsics.checkNotNullExpressionValue(textView2, "cardBinding.addressName");
        setAddressName(textView2);
        TextView textView3 = getCardBinding().addressDetail;
        Intrinsics.checkNotNullExpressionValue(textView3, "cardBinding.addressDetail");
        setAddressDetail(textView3);
        LinearLayout linearLayout = getCardBinding().actionContainer.help;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "cardBinding.actionContainer.help");
        setActionHelp(linearLayout);
        TextView textView4 = getCardBinding().bookingId;
        Intrinsics.checkNotNullExpressionValue(textView4, "cardBinding.bookingId");
        setBookingId(textView4);
        AppCompatImageView iconView = getCardBinding().serviceIcon;
        Intrinsics.checkNotNullExpressionValue(iconView, "cardBinding.serviceIcon");
        setServiceIcon((ImageView) iconView);
        LinearLayout linearLayout2 = getCardBinding().actionContainer.cancel;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "cardBinding.actionContainer.cancel");
        setCancelContainer(linearLayout2);
        setCustomerName(getCardBinding().customerPhone);
        FrameLayout frameLayout = getCardBinding().paymentDetailsContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "cardBinding.paymentDetailsContainer");
        setPaymentDetailsContainer(frameLayout);
        TextView textView5 = getCardBinding().deliverToContactLayout.contactName;
        Intrinsics.checkNotNullExpressionValue(textView5, "cardBinding.deliverToContactLayout.contactName");
        // The contact name shown under deliverToContactLayout holds the pickup leg's contact, as
        // filled in by bindBookingData.
        this.pickupContact = textView5;
        TextView textView6 = getCardBinding().packageDetailsLayout.packageDetails;
        Intrinsics.checkNotNullExpressionValue(textView6, "cardBinding.packageDetailsLayout.packageDetails");
        this.packageDetails = textView6;
        TextView textView7 = getCardBinding().addressPoi;
        Intrinsics.checkNotNullExpressionValue(textView7, "cardBinding.addressPoi");
        this.addressPoi = textView7;
        TextView textView8 = getCardBinding().notesContainer.note;
        Intrinsics.checkNotNullExpressionValue(textView8, "cardBinding.notesContainer.note");
        this.note = textView8;
        ConstraintLayout containerView = getCardBinding().notesContainer.notesContainer;
        Intrinsics.checkNotNullExpressionValue(containerView, "cardBinding.notesContainer.notesContainer");
        this.notesContainer = containerView;
        LoadingButton loadingButton = getCardBinding().btnReturnPackage;
        Intrinsics.checkNotNullExpressionValue(loadingButton, "cardBinding.btnReturnPackage");
        this.btnReturnPackage = loadingButton;
        // The drop-off group takes its call and SMS views from dropOffContactActionLayout.
        LinearLayout linearLayout3 = getCardBinding().dropOffContactActionLayout.contactCall;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "cardBinding.dropOffContactActionLayout.contactCall");
        View view2 = (View) linearLayout3;
        LinearLayout linearLayout4 = getCardBinding().dropOffContactActionLayout.contactSMS;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "cardBinding.dropOffContactActionLayout.contactSMS");
        this.dropOffInteractionGroup = new InteractionGroup(view2, (View) linearLayout4);
        // The pickup group takes its call and SMS views from the nested deliverToContactAction
        // layout.
        LinearLayout linearLayout5 = getCardBinding().deliverToContactLayout.deliverToContactAction.contactCall;
        Intrinsics.checkNotNullExpressionValue(linearLayout5, "cardBinding.deliverToCon\u2026tActionLayout.contactCall");
        View view3 = (View) linearLayout5;
        LinearLayout linearLayout6 = getCardBinding().deliverToContactLayout.deliverToContactAction.contactSMS;
        Intrinsics.checkNotNullExpressionValue(linearLayout6, "cardBinding.deliverToCon\u2026ctActionLayout.contactSMS");
        this.pickupInteractionGroup = new InteractionGroup(view3, (View) linearLayout6);
    }

    @Override
    public View getContentView() {
        // The content view is whatever bindView returns for the card binding.
        return bindView(getCardBinding());
    }

    @Override
    public <T extends ViewBinding> void onBindingCreated(T t) {
        // Base handling always runs; the break-option and action-container views are registered
        // only when the binding is the courier drop-off layout, and any other binding type gets
        // the base handling alone.
        super.onBindingCreated(t);
        if (t instanceof UlyssesLayoutCourierDropoffBinding) {
            UlyssesLayoutCourierDropoffBinding ulyssesLayoutCourierDropoffBinding = (UlyssesLayoutCourierDropoffBinding) t;
            LinearLayout linearLayout = ulyssesLayoutCourierDropoffBinding.breakOptionContainer.breakOptionContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.breakOptionContainer.breakOptionContainer");
            setBreakOptionContainer(linearLayout);
            CheckBox checkBox = ulyssesLayoutCourierDropoffBinding.breakOptionContainer.breakToggle;
            Intrinsics.checkNotNullExpressionValue(checkBox, "binding.breakOptionContainer.breakToggle");
            setBreakOption(checkBox);
            ActionContainerBinding actionContainerBinding = ulyssesLayoutCourierDropoffBinding.actionContainer;
            Intrinsics.checkNotNullExpressionValue(actionContainerBinding, "binding.actionContainer");
            setActionBinding(actionContainerBinding);
        }
    }

    @Override
    public void checkScrollState() {
        // Booking data is fetched again only while the return-package button is shown, that is,
        // while it and every ancestor are visible.
        super.checkScrollState();
        LoadingButton loadingButton = this.btnReturnPackage;
        if (loadingButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnReturnPackage");
        }
        if (loadingButton.isShown()) {
            getPresenter().getBookingData();
        }
    }

    /**
     * Builds a new StickyCard on each call.
     */
    @Override
    public Card getCard() {
        // The card sticks inside the drop-off card container, around the card's content view.
        return new StickyCard((Fragment) this, (ViewGroup) getDropOffCardContainer(), getAsphaltCardDelegate().getCardContentView(), 2131361922);
    }

    @Override
    public void showFarFromDropOffDialog(Function0<Unit> function0, final Function0<Unit> function02) {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        ViewGroup rootChildView = (ViewGroup) AndroidUtils.getRootChildView((Activity) requireActivity);
        String string = getString(2131888351);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.send_\u2026o_far_from_dropoff_title)");
        String string2 = getString(2131888350);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.send_\u2026from_dropoff_description)");
        Integer valueOf = Integer.valueOf(com.obvaria.driver.car.R.drawable.illustration_booking_driver_arrived);
        String string3 = getString(2131886635);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.button_yes)");
        Function0<Unit> confirmAction = new FarFromDropOffConfirmAction(function0);
        String string4 = getString(2131886632);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.button_no)");
        final class CancelAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                cancel();
                return Unit.INSTANCE;
            }

            public final void cancel() {
                // The slider is returned to its start and the dialog dismissed before function02
                // runs, so the callback never sees it still showing.
                resetSlider();
                cancelPendingDialogs();
                function02.invoke();
            }

            CancelAction() {
                super(0);
            }
        }
        // Passing mask 1 with nulls to show$default leaves the first show parameter at its default
        // value.
        DualButtonDialog.show$default(new DualButtonDialog(rootChildView, string, string2, valueOf, string3, confirmAction, string4, new CancelAction()), null, 1, null);
    }

    @Override
    public void navigateToDeliveryConfirmation(String orderNumber) {
        getRootListenerLazy().getMapStyle().navigate(DeliveryConfirmationFragment.Companion.newInstance(orderNumber), null);
    }

    @Override
    public void closeOrder() {
        getRootListenerLazy().getMapStyle().onOrderClosed(getOrderNumber());
    }

    @Override
    public void showShipmentStartFailed() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        ViewGroup rootChildView = (ViewGroup) AndroidUtils.getRootChildView((Activity) requireActivity);
        String string3 = getString(2131887697);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.messa\u2026hipment_start_fail_title)");
        String string4 = getString(2131887696);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.messa\u2026pment_start_fail_message)");
        String string5 = getString(2131887509);
        final class RetryAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onAction((StatusMessageView) o);
                return Unit.INSTANCE;
            }

            /**
             * The message is hidden before the presenter rebuilds the drop-off info, so the
             * retried screen is not covered by it.
             */
            public final void onAction(StatusMessageView statusMessageView) {
                statusMessageView.hide();
                getPresenter().showDropOffInfo();
            }

            RetryAction() {
                super(1);
            }
        }
        Function1<StatusMessageView, Unit> retryAction = new RetryAction();
        new StatusMessageView(rootChildView, null, string3, string4, string5, true, retryAction).show();
    }

    @Override
    public void setAddressPoi(String str) {
        TextView textView = this.addressPoi;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressPoi");
        }
        textView.setText(str);
    }

    @Override
    public void hideAddressPoi() {
        TextView textView = this.addressPoi;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressPoi");
        }
        // 8 is View.GONE, so the view also stops taking layout space.
        textView.setVisibility(8);
    }

    @Override
    public void hideNotes() {
        ConstraintLayout containerView = this.notesContainer;
        if (containerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notesContainer");
        }
        containerView.setVisibility(8);
    }

    @Override
    public void showNote(String str) {
        TextView textView = this.note;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("note");
        }
        textView.setText(str);
    }

    @Override
    public void setReturnPackageVisible(boolean z) {
        LoadingButton loadingButton = this.btnReturnPackage;
        if (loadingButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnReturnPackage");
        }
        ViewUtilsKt3.setVisible((View) loadingButton, z);
    }

    @Override
    public void showReturnToSenderDialog() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "this");
        String string = requireContext.getString(2131886736);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.confirm_return_to_sender_title)");
        String string2 = requireContext.getString(2131886735);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.confi\u2026rn_to_sender_description)");
        String string3 = ContextResourceUtils.getString(requireContext, 2131886734);
        final class ReturnToSenderConfirm extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                confirm();
                return Unit.INSTANCE;
            }

            public final void confirm() {
                getPresenter().onReturnToSenderConfirmed();
            }

            ReturnToSenderConfirm() {
                super(0);
            }
        }
        IllustrationDialog.show$default(new IllustrationDialog(requireContext, string, string2, string3, new ReturnToSenderConfirm()), null, 1, null);
    }

    @Override
    public void showOnHoldReason(String str, String str2) {
        // The container is cleared and made visible before the child fragment is added, so the new
        // fragment is the only content shown in it.
        getFragmentBinding().container.removeAllViews();
        FrameLayout frameLayout = getFragmentBinding().container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "fragmentBinding.container");
        ViewUtilsKt3.show((View) frameLayout);
        KilatOnHoldReasonFragment newInstance = KilatOnHoldReasonFragment.Companion.newInstance(str, str2);
        // Dismissing the on-hold fragment goes through hideOnHoldReason, which removes it and
        // hides the container.
        newInstance.setListener(new KilatOnHoldReasonFragment.Listener() {
            @Override
            public void onDismiss() {
                hideOnHoldReason();
            }
        });
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        beginTransaction.setCustomAnimations(R.anim.ulysses_slide_in_from_bottom, 0);
        // The tag is the class name of the companion, the same one hideOnHoldReason looks up, so
        // the two must stay in step.
        beginTransaction.replace(id.idi.ekyc.R.id.container, (Fragment) newInstance, DebugUtilsKt.getClassName(KilatOnHoldReasonFragment.Companion));
        // commit is asynchronous, so the fragment is not attached yet when this method returns.
        beginTransaction.commit();
    }

    @Override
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

    private final void hideOnHoldReason() {
        // Removal with the slide-out animation happens only if the tagged fragment is found.
        // Pending dialogs are cancelled and the container hidden in every case, even when no
        // fragment is present.
        FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
        Fragment findFragmentByTag = getChildFragmentManager().findFragmentByTag(DebugUtilsKt.getClassName(KilatOnHoldReasonFragment.Companion));
        if (findFragmentByTag != null) {
            beginTransaction.setCustomAnimations(0, R.anim.ulysses_slide_out_to_bottom);
            beginTransaction.remove(findFragmentByTag);
            beginTransaction.commit();
        }
        cancelPendingDialogs();
        FrameLayout frameLayout = getFragmentBinding().container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "fragmentBinding.container");
        ViewUtilsKt3.hide((View) frameLayout);
    }

    private final void openSms(String str) {
        // startActivity throws ActivityNotFoundException if no app handles the intent; the same
        // holds for openDialer.
        startActivity(AndroidUtils.smsIntent(str));
    }

    private final void openDialer(String str) {
        startActivity(AndroidUtils.dialIntent(str));
    }

    private final UlyssesLayoutCourierDropoffBinding getCardBinding() {
        // The delegate resolves the binding from the descriptor in cardBindingProperties.
        return (UlyssesLayoutCourierDropoffBinding) this.cardBindingDelegate.getValue(this, cardBindingProperties[0]);
    }

    @Override
    public void onDestroyView() {
        // The cache is cleared after the base teardown so no view from the destroyed hierarchy can
        // be returned later.
        super.onDestroyView();
        isHighlight();
    }

    @Override
    public View setVibration(int i) {
        if (this.viewCache36 == null) {
            this.viewCache36 = new HashMap();
        }
        View view = (View) this.viewCache36.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this.viewCache36.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = this.viewCache36;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Value holder pairing one call view with one SMS view; equals and hashCode compare both
     * views.
     */
    static final class InteractionGroup {
        private final View callView;
        private final View smsView;

        public InteractionGroup(View view, View view2) {
            this.callView = view;
            this.smsView = view2;
        }

        public final View getCallView() {
            return this.callView;
        }

        public final View getSmsView() {
            return this.smsView;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof InteractionGroup) && Intrinsics.areEqual(this.callView, ((InteractionGroup) obj).callView) && Intrinsics.areEqual(this.smsView, ((InteractionGroup) obj).smsView);
            }
            return true;
        }

        @Override
        public int hashCode() {
            View view = this.callView;
            int i = 0;
            // Hash is 31 times the call view's hash plus the SMS view's hash, with null counted as
            // 0; for example, hashes 2 and 5 give 67.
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
