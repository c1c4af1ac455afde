/*
 * Drop-off fragment that shows a return card from a ReturnDetailsBinding: pickup contact details,
 * the route on the map, and OTP or delivery-confirmation child fragments placed in a container.
 * onFooterAttached must run before bindBookingData and the view setters below. It stores the
 * card's views in fields that those methods check, and they throw if a field is still unset. The
 * static $this helpers at the end let the anonymous listeners reach private members. A per-id view
 * cache backs setVibration, and isHighlight clears it in onDestroyView.
 */
package dark;

import com.obvaria.driver.R;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.dropoff.DropOffFragment;
import com.obvaria.driver.ulysses.dropoff.kilat.deliveryConfirmation.KilatDeliveryConfirmationFragment;
import com.obvaria.driver.views.map.AsphaltMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.HashMap;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SendReturnFragment extends DropOffFragment<ActiveBookingPresenter, CourierBooking> implements DropOffNavigator {
    /**
     * Singleton that exposes newInstance; its DefaultConstructorMarker constructor only calls the
     * private one.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Kotlin property metadata for the cardBinding delegate; getBinding passes delegates[0] to
     * binding.getValue.
     */
    static final KProperty[] delegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SendReturnFragment.class), "cardBinding", "getCardBinding()Lcom/obvaria/driver/databinding/UlyssesLayoutSendReturnBinding;"))};
    /**
     * Map from view id to found view, created on first use by setVibration, which fills it;
     * isHighlight empties it.
     */
    private HashMap _$_findViewCache;
    /**
     * Inflated through ReturnDetailsBindingInflater, which calls ReturnDetailsBinding.inflate.
     */
    private final ViewBindingProperty binding = FragmentBindings.viewBinding(this, ReturnDetailsBindingInflater.INSTANCE);
    /**
     * These view fields stay null until onFooterAttached assigns them; each reader calls
     * throwUninitializedPropertyAccessException if one is still null.
     */
    private TextView packageDetails;
    private TextView addressPoi;
    private TextView returnToName;
    private TextView note;
    private InteractionGroup returnToInteractionGroup;
    private ConstraintLayout notesContainer;

    /**
     * Pairs the call and SMS action views of the return-to contact row. Equality and hashing cover
     * both views, and either view may be null.
     */
    static final class InteractionGroup {
        private final View callView;
        private final View smsView;

        public InteractionGroup(View callView, View smsView) {
            this.callView = callView;
            this.smsView = smsView;
        }

        public final View getCallView() {
            return this.callView;
        }

        public final View getSmsView() {
            return this.smsView;
        }

        @Override
        public boolean equals(Object other) {
            // Identity returns true at once; otherwise the other object must be an
            // InteractionGroup whose two views match by Intrinsics.areEqual, which treats two
            // nulls as equal.
            if (this != other) {
                if (other instanceof InteractionGroup) {
                    InteractionGroup interactionGroup = (InteractionGroup) other;
                    if (Intrinsics.areEqual(this.callView, interactionGroup.callView) && Intrinsics.areEqual(this.smsView, interactionGroup.smsView)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            View view = this.callView;
            // A null view counts as 0. Example: callView hash 2 and smsView hash 5 give 2*31+5 =
            // 67, so equal groups always hash equally.
            int result = (view != null ? view.hashCode() : 0) * 31;
            View view2 = this.smsView;
            return result + (view2 != null ? view2.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "InteractionGroup(callView=" + this.callView + ", smsView=" + this.smsView + ")";
        }
    }

    @Override
    public void bindBookingData() {
        super.bindBookingData();
        // The active booking is cast to CourierBooking, so any other booking type throws
        // ClassCastException here.
        final CourierBooking courierBooking = (CourierBooking) getActiveBooking();
        // Asks the presenter to load order details and booking data before the card views below
        // are filled.
        getPresenter().getOrderDetails();
        getPresenter().getBookingData();
        // Sets the pickup and drop-off marker icons on the map decoration.
        getDecoration().setIconResources(com.obvaria.driver.car.R.drawable.ulysses_ic_pickup_marker, com.obvaria.driver.car.R.drawable.ulysses_ic_dropoff_marker);
        // The address detail shows the booking note, package details come from the drop leg's
        // description, and the contact name and phones come from the pickup leg.
        getAddressDetail().setText(courierBooking.getNote());
        TextView textView = this.packageDetails;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("packageDetails");
        }
        textView.setText(courierBooking.getDropLeg().getDescription());
        TextView textView2 = this.returnToName;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("returnToName");
        }
        textView2.setText(courierBooking.getPickupLeg().getLocation().getContactName());
        InteractionGroup interactionGroup = this.returnToInteractionGroup;
        if (interactionGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("returnToInteractionGroup");
        }
        // The call action hands the pickup leg's phone to the dial intent.
        ViewUtils3.setOnClick(interactionGroup.getCallView(), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                SendReturnFragment.openDialerIntent(SendReturnFragment.this, courierBooking.getPickupLeg().getLocation().getPhone());
                return Unit.INSTANCE;
            }
        });
        // The SMS action goes through openMapNavigation, which builds an SMS intent from the
        // pickup leg's phone.
        ViewUtils3.setOnClick(interactionGroup.getSmsView(), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                SendReturnFragment.openMapNavigation(SendReturnFragment.this, courierBooking.getPickupLeg().getLocation().getPhone());
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void onFooterAttached(View view) {
        // Each checkNotNullExpressionValue throws if the binding field is null, with the binding
        // path in its message.
        TextView textView = getBinding().customerName;
        Intrinsics.checkNotNullExpressionValue(textView, "cardBinding.customerName");
        setCustomerName(textView);
        TextView textView2 = getBinding().addressName;
        Intrinsics.checkNotNullExpressionValue(textView2, "cardBinding.addressName");
        setAddressName(textView2);
        TextView textView3 = getBinding().addressDetail;
        Intrinsics.checkNotNullExpressionValue(textView3, "cardBinding.addressDetail");
        setAddressDetail(textView3);
        LinearLayout linearLayout = getBinding().actionContainer.help;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "cardBinding.actionContainer.help");
        setActionHelp(linearLayout);
        LinearLayout linearLayout2 = getBinding().actionContainer.cancel;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "cardBinding.actionContainer.cancel");
        setCancelContainer(linearLayout2);
        TextView textView4 = getBinding().bookingId;
        Intrinsics.checkNotNullExpressionValue(textView4, "cardBinding.bookingId");
        setBookingId(textView4);
        AppCompatImageView iconView = getBinding().serviceIcon;
        Intrinsics.checkNotNullExpressionValue(iconView, "cardBinding.serviceIcon");
        setServiceIcon(iconView);
        // returnToName is the same addressName view already given to setAddressName, so the
        // contact name set in bindBookingData lands in that shared view.
        TextView textView5 = getBinding().addressName;
        Intrinsics.checkNotNullExpressionValue(textView5, "cardBinding.addressName");
        this.returnToName = textView5;
        TextView textView6 = getBinding().packageDetailsLayout.packageDetails;
        Intrinsics.checkNotNullExpressionValue(textView6, "cardBinding.packageDetailsLayout.packageDetails");
        this.packageDetails = textView6;
        TextView textView7 = getBinding().addressPoi;
        Intrinsics.checkNotNullExpressionValue(textView7, "cardBinding.addressPoi");
        this.addressPoi = textView7;
        TextView textView8 = getBinding().notesContainer.note;
        Intrinsics.checkNotNullExpressionValue(textView8, "cardBinding.notesContainer.note");
        this.note = textView8;
        ConstraintLayout containerView = getBinding().notesContainer.notesContainer;
        Intrinsics.checkNotNullExpressionValue(containerView, "cardBinding.notesContainer.notesContainer");
        this.notesContainer = containerView;
        FrameLayout frameLayout = getBinding().paymentDetailsContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "cardBinding.paymentDetailsContainer");
        setPaymentDetailsContainer(frameLayout);
        LinearLayout linearLayout3 = getBinding().returnToContactActionLayout.contactCall;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "cardBinding.returnToCont\u2026tActionLayout.contactCall");
        View callView = linearLayout3;
        LinearLayout linearLayout4 = getBinding().returnToContactActionLayout.contactSMS;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "cardBinding.returnToContactActionLayout.contactSMS");
        // returnToInteractionGroup is assigned last. bindBookingData and showCancelDialog throw if
        // it is still null.
        this.returnToInteractionGroup = new InteractionGroup(callView, linearLayout4);
    }

    @Override
    public View getContentView() {
        // The first getBinding call inflates the card through the view-binding delegate, and
        // bindView's result becomes the content view.
        return bindView((ViewBinding) getBinding());
    }

    @Override
    public <T extends ViewBinding> void onBindingCreated(T contentBinding) {
        super.onBindingCreated(contentBinding);
        // Only a ReturnDetailsBinding gets its break option views and action container passed to
        // the base setters; any other binding type goes only to super.
        if (contentBinding instanceof ReturnDetailsBinding) {
            ReturnDetailsBinding returnDetailsBinding = (ReturnDetailsBinding) contentBinding;
            LinearLayout linearLayout = returnDetailsBinding.breakOptionContainer.breakOptionContainer;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.breakOptionContainer.breakOptionContainer");
            setBreakOptionContainer(linearLayout);
            CheckBox checkBox = returnDetailsBinding.breakOptionContainer.breakToggle;
            Intrinsics.checkNotNullExpressionValue(checkBox, "binding.breakOptionContainer.breakToggle");
            setBreakOption(checkBox);
            ActionContainerBinding actionBinding = returnDetailsBinding.actionContainer;
            Intrinsics.checkNotNullExpressionValue(actionBinding, "binding.actionContainer");
            setActionBinding(actionBinding);
        }
    }

    @Override
    public Card getCard() {
        // Wraps the card content view in a StickyCard inside the drop-off card container.
        return new StickyCard(this, (ViewGroup) getDropOffCardContainer(), getAsphaltCardDelegate().getCardContentView(), 2131361922);
    }

    @Override
    public void showRouteBounds() {
        LatLng kilatSource = getActiveBooking().getOrigin();
        LatLng destination = getActiveBooking().getDestination();
        // Draws a route through exactly two points, origin then destination, with null as
        // drawRoutes' first argument.
        getDecoration().drawRoutes(null, CollectionsKt.listOf(kilatSource, destination));
    }

    @Override
    public void bindActionListeners() {
        super.bindActionListeners();
        // A tap on Navigate records a "Navigate" event on the presenter, then shows the drop-off
        // order's destination through showLocation.
        ViewUtils3.setOnClick(getNavigate(), new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                SendReturnFragment.getViewModel(SendReturnFragment.this).trackEvent("Navigate");
                SendReturnFragment.showLocation(SendReturnFragment.this, SendReturnFragment.getDropOffOrder(SendReturnFragment.this).getDestination());
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void focusOnDestination() {
        // Places only the destination marker (origin null), then animates to buildMapBounds while
        // passing the collapsed card height.
        getDecoration().addOriginAndDestinationMarkers(null, getActiveBooking().getDestination());
        animateToBounds(getAsphaltCardDelegate().getCollapsedHeight(), buildMapBounds());
    }

    @Override
    public LatLngBounds buildMapBounds() {
        LatLng driverLocation;
        AsphaltMap.Locator locator = getRootListenerLazy().getLocator();
        // With no locator, or a locator with no position, the driver location falls back to the
        // destination. The list then holds three copies of one point, so the bounds shrink to that
        // single spot.
        if (locator == null || (driverLocation = locator.getLatLng()) == null) {
            driverLocation = getActiveBooking().getDestination();
        }
        return getDecoration().buildBounds(CollectionsKt.listOf(driverLocation, getActiveBooking().getDestination(), driverLocation));
    }

    @Override
    public void showFarFromDropOffDialog(Function0<Unit> onConfirm, final Function0<Unit> onCancel) {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        // The dialog is attached to the activity's root child view.
        ViewGroup rootChildView = (ViewGroup) AndroidUtils.getRootChildView((Activity) requireActivity);
        String string = getString(2131888351);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.send_\u2026o_far_from_dropoff_title)");
        String string2 = getString(2131888350);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.send_\u2026from_dropoff_description)");
        int dialog_call_confirmation_image = com.obvaria.driver.car.R.drawable.illustration_booking_driver_arrived;
        String string3 = getString(2131886635);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.button_yes)");
        // Yes runs onConfirm through ConfirmCallbackWrapper, while No resets the slider before
        // running onCancel, so only the No path resets the slider here.
        Function0<Unit> confirmCallbackWrapper = new ConfirmCallbackWrapper(onConfirm);
        String string4 = getString(2131886632);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.button_no)");
        // show$default with mask 1 leaves show's first parameter at its Kotlin default.
        DualButtonDialog.show$default(new DualButtonDialog(rootChildView, string, string2, Integer.valueOf(dialog_call_confirmation_image), string3, confirmCallbackWrapper, string4, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                SendReturnFragment.this.resetSlider();
                onCancel.invoke();
                return Unit.INSTANCE;
            }
        }), null, 1, null);
    }

    @Override
    public void showToast5(String address) {
        // Puts the given address into the addressPoi view; throws if onFooterAttached has not run.
        TextView textView = this.addressPoi;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressPoi");
        }
        textView.setText(address);
    }

    @Override
    public void close2() {
        // Hides addressPoi rather than clearing its text.
        TextView textView = this.addressPoi;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("addressPoi");
        }
        ViewUtilsKt3.hide(textView);
    }

    @Override
    public void navigateBack() {
        // Only hides the notes container view.
        ConstraintLayout containerView = this.notesContainer;
        if (containerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("notesContainer");
        }
        ViewUtilsKt3.hide(containerView);
    }

    @Override
    public void showError9(String notes) {
        // Writes the notes text into the note view inside the notes container.
        TextView textView = this.note;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("note");
        }
        textView.setText(notes);
    }

    @Override
    public void navigateToReasonDetail(String bookingId, String address, OtpValidationResponse item) {
        // Empties the container and makes it visible before the OTP fragment is placed in it.
        getFragmentBinding().container.removeAllViews();
        FrameLayout frameLayout = getFragmentBinding().container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "fragmentBinding.container");
        ViewUtilsKt3.show(frameLayout);
        OtpFragment otpFragment = OtpFragment.Companion.newInstance(bookingId, address, item);
        // Back from the OTP screen removes it through showAddressName and resets the slider; a
        // validated OTP is sent to the presenter's showRouteUpdate.
        otpFragment.setListener(new OtpFragment.Listener() {
            @Override
            public void onBackRequested() {
                SendReturnFragment.dismissReturnScreen(SendReturnFragment.this);
                SendReturnFragment.this.resetSlider();
            }

            @Override
            public void onOtpValidated(OtpValidationRequest delivery) {
                SendReturnFragment.getViewModel(SendReturnFragment.this).showRouteUpdate(delivery);
            }
        });
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.ulysses_slide_in_from_bottom, 0);
        // The class-name tag must match the one showAddressName looks up, or the OTP fragment is
        // never removed.
        transaction.replace(id.idi.ekyc.R.id.container, otpFragment, DebugUtilsKt.getClassName(OtpFragment.Companion));
        transaction.commit();
    }

    private final void showAddressName() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // When no OTP fragment is found, the transaction is left uncommitted, but the container is
        // still hidden.
        Fragment oldFragment = getChildFragmentManager().findFragmentByTag(DebugUtilsKt.getClassName(OtpFragment.Companion));
        if (oldFragment != null) {
            transaction.setCustomAnimations(0, R.anim.ulysses_slide_out_to_bottom);
            transaction.remove(oldFragment);
            transaction.commit();
        }
        FrameLayout frameLayout = getFragmentBinding().container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "fragmentBinding.container");
        ViewUtilsKt3.hide(frameLayout);
    }

    @Override
    public void navigateToDeliveryConfirmation(String orderNumber, String customerName, OtpValidationRequest delivery) {
        // Same container setup as navigateToReasonDetail, this time for the delivery-confirmation
        // screen.
        getFragmentBinding().container.removeAllViews();
        FrameLayout frameLayout = getFragmentBinding().container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "fragmentBinding.container");
        ViewUtilsKt3.show(frameLayout);
        // The literal "sender" is passed as the third argument, next to the order number and
        // customer name.
        KilatDeliveryConfirmationFragment deliveryFragment = KilatDeliveryConfirmationFragment.Companion.newInstance(orderNumber, customerName, "sender", delivery);
        deliveryFragment.setListener(new KilatDeliveryConfirmationFragment.Listener() {
            @Override
            public void onConfirmed() {
                // Confirmation removes this child fragment through hideLoading15.
                SendReturnFragment.showDropOffScreen(SendReturnFragment.this);
            }
        });
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.ulysses_slide_in_from_bottom, 0);
        // The tag must match the one hideLoading15 looks up to remove this fragment.
        transaction.replace(id.idi.ekyc.R.id.container, deliveryFragment, DebugUtilsKt.getClassName(KilatDeliveryConfirmationFragment.Companion));
        transaction.commit();
    }

    private final void hideLoading15() {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Like showAddressName but for the delivery-confirmation fragment. It also resets the
        // slider, whether or not the fragment was found.
        Fragment dropOffFragment = getChildFragmentManager().findFragmentByTag(DebugUtilsKt.getClassName(KilatDeliveryConfirmationFragment.Companion));
        if (dropOffFragment != null) {
            transaction.setCustomAnimations(0, R.anim.ulysses_slide_out_to_bottom);
            transaction.remove(dropOffFragment);
            transaction.commit();
        }
        resetSlider();
        FrameLayout frameLayout = getFragmentBinding().container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "fragmentBinding.container");
        ViewUtilsKt3.hide(frameLayout);
    }

    @Override
    public void showCancelDialog() {
        InteractionGroup interactionGroup = this.returnToInteractionGroup;
        // Only hides the SMS action of the return-to contact; no dialog is shown.
        if (interactionGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("returnToInteractionGroup");
        }
        ViewUtilsKt3.hide(interactionGroup.getSmsView());
    }

    private final void openMap(String data) {
        // Starts the SMS intent that AndroidUtils.smsIntent builds from data; the call action uses
        // openDialer instead.
        startActivity(AndroidUtils.smsIntent(data));
    }

    private final void openDialer(String data) {
        startActivity(AndroidUtils.dialIntent(data));
    }

    private final ReturnDetailsBinding getBinding() {
        // Reads through the view-binding delegate using the cardBinding property metadata in
        // delegates[0].
        return (ReturnDetailsBinding) this.binding.getValue(this, delegates[0]);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache after base teardown, so views from the destroyed hierarchy are not
        // returned later.
        isHighlight();
    }

    // Looks up a view by id, caching the result.
    @Override
    public View setVibration(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        // The int id is boxed as the map key. A cached null looks like a miss, so ids that
        // findViewById did not find are searched again on every call.
        View view = (View) this._$_findViewCache.get(i);
        if (view == null) {
            View view2 = getView();
            // With no root view yet, returns null without caching, so a later call made once the
            // view exists still finds it.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(i, view);
        }
        return view;
    }

    // Clears the cached view lookups.
    @Override
    public void isHighlight() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final SendReturnFragment newInstance(String orderJson) {
            SendReturnFragment fragment = new SendReturnFragment();
            Bundle args = new Bundle();
            // Stores the order JSON in the fragment arguments under the key extras_drop_off_order.
            args.putString("extras_drop_off_order", orderJson);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * These static helpers take the fragment as $this, so the anonymous listeners above can call
     * its members; each one only forwards.
     */
    public static final ActiveBookingPresenter getViewModel(SendReturnFragment $this) {
        return $this.getPresenter();
    }

    public static final void showLocation(SendReturnFragment $this, LatLng it) {
        $this.showLocation(it);
    }

    public static final void openMapNavigation(SendReturnFragment $this, String address) {
        // Forwards to openMap, which starts an SMS intent.
        $this.openMap(address);
    }

    public static final Booking getDropOffOrder(SendReturnFragment $this) {
        return $this.getActiveBooking();
    }

    public static final void showDropOffScreen(SendReturnFragment $this) {
        // Removes the delivery-confirmation fragment through hideLoading15.
        $this.hideLoading15();
    }

    public static final void dismissReturnScreen(SendReturnFragment $this) {
        // Removes the OTP fragment through showAddressName.
        $this.showAddressName();
    }

    public static final void openDialerIntent(SendReturnFragment $this, String number) {
        $this.openDialer(number);
    }
}
