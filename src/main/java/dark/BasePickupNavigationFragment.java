/*
 * Runs the shared pickup-navigation screen. Companion.create picks a subclass from a service type
 * and stores the order number under "extras_pickup_order", which getOrderNumber later requires.
 * The fragment styles the navigation map, places the pickup marker and drives an action footer
 * reached through a lazily bound view binding. The active booking from getActiveBookingObservable
 * supplies footer text, both locations and the pickup screen reopened on back. The presenter is
 * told of back clicks and footer activation. showDefaultState fills the footer and then registers
 * the activate listener, and onDestroyView empties the view cache that setVibration keeps.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvaria.driver.car.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.navigation.MarkerOptions;
import com.google.android.libraries.navigation.NavigationMap;
import com.google.android.libraries.navigation.StylingOptions;

import java.util.HashMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public class BasePickupNavigationFragment<T extends PickupNavigationPresenter<? extends PickupNavigationView>> extends BaseNavigationFragment<T> implements PickupNavigationView {
    /**
     * Holds the Kotlin property reference for actionFooterBinding. getFragmentBindingView passes
     * delegates[0] to the binding delegate's getValue, so the binding must stay at that index.
     */
    static final KProperty[] delegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BasePickupNavigationFragment.class), "actionFooterBinding", "getActionFooterBinding()Lcom/obvaria/driver/databinding/UlyssesLayoutNavigationActionFooterBinding;"))};
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Created on the first lookup in setVibration and emptied by isHighlight, which onDestroyView
     * calls so views from a destroyed hierarchy are not handed out later.
     */
    private HashMap findViewCache;
    /**
     * Footer binding built by FragmentBindings.viewBinding with ActionFooterInflater and read
     * through getFragmentBindingView.
     */
    private final ViewBindingProperty actionFooterBindingDelegate = FragmentBindings.viewBinding(this, (Function1) ActionFooterInflater.INSTANCE);

    /**
     * Static accessor that lets the local Lambda classes reach the presenter cast to
     * PickupNavigationPresenter; ActivateAction in registerWarningReceiver uses it.
     */
    public static final PickupNavigationPresenter getPresenter(BasePickupNavigationFragment pickupNavigationFragment2) {
        return (PickupNavigationPresenter) pickupNavigationFragment2.getPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Recenters the shared map once the view exists, after the base class has done its own
        // setup.
        getRootListenerLazy().getMap().recenter();
    }

    @Override
    public String getOrderNumber() {
        // Depends on the bundle that Companion.create sets. A fragment created without arguments,
        // or without "extras_pickup_order", throws a null-pointer exception here through
        // Intrinsics.throwNpe.
        Bundle arguments = getArguments();
        if (arguments == null) {
            Intrinsics.throwNpe();
        }
        String string = arguments.getString("extras_pickup_order");
        if (string == null) {
            Intrinsics.throwNpe();
        }
        return string;
    }

    /**
     * The presenter is told of the back click before the pickup screen opens again. Nothing opens
     * while there is no booking.
     */
    @Override
    public void navigateBack() {
        ((PickupNavigationPresenter) getPresenter()).onBackClicked();
        NullableValue bookingResult = getActiveBookingObservable();
        if (bookingResult.hasValue()) {
            getRootListenerLazy().getMapStyle().openPickUp(((Booking) bookingResult.getValue()).getTitle(), ((Booking) bookingResult.getValue()).getServiceType(), true);
        }
    }

    @Override
    public void configureMap() {
        FragmentActivity requireActivity = requireActivity();
        // Only the day-mode primary and secondary theme colours are set. They are resolved against
        // the hosting activity before the options are applied to the navigation view.
        StylingOptions stylingOptions = new StylingOptions();
        Context context = (Context) requireActivity;
        stylingOptions.primaryDayModeThemeColor(ContextResourceUtils.getColor(context, R.color.ulysses_navi_selected));
        stylingOptions.secondaryDayModeThemeColor(ContextResourceUtils.getColor(context, R.color.ulysses_navi_unselected));
        getNavigationView().setStylingOptions(stylingOptions);
    }

    @Override
    public void moveCameraTo(LatLng latLng) {
        NavigationMap map = getNavigationView().getMap();
        // Clearing every marker first means repeated calls do not stack pickup markers, but any
        // other markers on the map are removed as well.
        map.removeAllMarkers();
        map.addMarker(createPickupMarkerOptions(latLng));
    }

    @Override
    public NavigationStopType getNavigationInfo() {
        return NavigationStopType.PICK_UP;
    }

    @Override
    public void showDefaultState() {
        super.showDefaultState();
        // getActivity is null when the fragment is detached. In that case the footer text is left
        // as it was, but the activate listener is still registered below.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            String customerPhone = ((Booking) getActiveBookingObservable().getValue()).getCustomerPhone();
            Intrinsics.checkExpressionValueIsNotNull(activity, "it");
            // The footer gets the pickup icon, the booking's customer phone and the incoming-call
            // label. The two text rows are then filled from the same booking.
            setFooterContent(R.drawable.ulysses_ic_pickup, customerPhone, ContextResourceUtils.getString(activity, R.string.driver_incoming_call));
            ActionFooterBinding actionFooterBindingView = getFragmentBindingView();
            TextView textView = actionFooterBindingView.customerName;
            Intrinsics.checkExpressionValueIsNotNull(textView, "customerName");
            textView.setText(((Booking) getActiveBookingObservable().getValue()).getVehicle().getName());
            TextView textView2 = actionFooterBindingView.pickupAddressName;
            Intrinsics.checkExpressionValueIsNotNull(textView2, "pickupAddressName");
            textView2.setText(((Booking) getActiveBookingObservable().getValue()).getCustomerPhone());
        }
        // Runs on every call to showDefaultState, so the footer's activate listener is set again
        // each time this state is shown.
        registerWarningReceiver();
    }

    @Override
    public void setCallbacks(final Function0<Unit> onConfirm, final Function0<Unit> onCancel) {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(requireActivity, "requireActivity()");
        // The dialog hangs off the activity's root child view rather than this fragment's view.
        // requireActivity throws IllegalStateException if the fragment is not attached.
        ViewGroup rootChildView = (ViewGroup) AndroidUtils.getRootChildView((Activity) requireActivity);
        String string = getString(R.string.driver_too_far_from_pickup_title);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.drive…oo_far_from_pickup_title)");
        String string2 = getString(R.string.driver_too_far_from_pickup_description);
        Intrinsics.checkExpressionValueIsNotNull(string2, "getString(R.string.drive…_from_pickup_description)");
        Integer valueOf = Integer.valueOf(R.drawable.illustration_booking_driver_arrived);
        String string3 = getString(R.string.button_yes);
        Intrinsics.checkExpressionValueIsNotNull(string3, "getString(R.string.button_yes)");
        // Yes runs onConfirm through ConfirmCallback; No runs the CancelAction defined below.
        ConfirmCallback confirmCallback = new ConfirmCallback(onConfirm);
        String string4 = getString(R.string.button_no);
        Intrinsics.checkExpressionValueIsNotNull(string4, "getString(R.string.button_no)");
        final class CancelAction extends Lambda implements Function0 {
            CancelAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            /**
             * The footer is hidden before onCancel runs, so the caller's cancel handling already
             * sees it gone.
             */
            public final void run() {
                BasePickupNavigationFragment.this.hideActionFooter();
                onCancel.invoke();
            }
        }
        // show$default is Kotlin's default-argument bridge: mask 1 marks show's first parameter as
        // omitted, so the null passed for it is replaced by its default value.
        DualButtonDialog.show$default(new DualButtonDialog(rootChildView, string, string2, valueOf, string3, confirmCallback, string4, (Function0) new CancelAction()), null, 1, null);
    }

    @Override
    public LatLng getBookingLocation() {
        NullableValue bookingResult = getActiveBookingObservable();
        if (!bookingResult.hasValue()) {
            return null;
        }
        return ((Booking) bookingResult.getValue()).getDestination();
    }

    @Override
    public LatLng getUserLocation() {
        NullableValue bookingResult = getActiveBookingObservable();
        if (!bookingResult.hasValue()) {
            return null;
        }
        return ((Booking) bookingResult.getValue()).getDestination();
    }

    @Override
    public View createFooterView() {
        // Hands the binding's root to the caller as the footer view. The hide and progress methods
        // act on the actionFooter inside this same binding.
        ConstraintLayout root = getFragmentBindingView().getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "actionFooterBinding.root");
        return root;
    }

    @Override
    public void hideActionFooter() {
        // Hides only the actionFooter child through ViewUtils3; the root returned by
        // createFooterView is left alone.
        ViewUtils3.hide(getFragmentBindingView().actionFooter);
    }

    @Override
    public void showProgress3() {
        getFragmentBindingView().actionFooter.showLoading();
    }

    @Override
    public void hideProgress2() {
        getFragmentBindingView().actionFooter.hideLoading();
    }

    /** The pickup presenters' requests show and hide the footer's loading under these names. */
    @Override
    public void showProgress() {
        showProgress3();
    }

    @Override
    public void hideProgress() {
        // The base class's progress handling runs first, then the footer's loading indicator is
        // cleared.
        super.hideProgress();
        hideProgress2();
    }

    /** The SOS tray's CALL_CCU dials the help line, as ActiveBookingFragment's showProgress does. */
    @Override
    public void showNoActivityError() {
        super.showProgress();
    }

    @Override
    public void showMessage(String message) {
        // showMessage and showToast6 both end in showToastSafely, so the two PickupNavigationView
        // message calls behave the same.
        showToastSafely(message);
    }

    @Override
    public void showToast6(String message) {
        showToastSafely(message);
    }

    public void registerWarningReceiver() {
        final class ActivateAction extends Lambda implements Function0 {
            ActivateAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                run();
                return Unit.INSTANCE;
            }

            public final void run() {
                BasePickupNavigationFragment.getPresenter(BasePickupNavigationFragment.this).isNavigationReady();
            }
        }
        // Footer activation only asks the presenter isNavigationReady; this callback does nothing
        // else, so any visible reaction has to come from the presenter.
        getFragmentBindingView().actionFooter.setOnActivateListener(new ActivateAction());
    }

    private final MarkerOptions createPickupMarkerOptions(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        // The maps-model LatLng is converted with LatLngMapper before it is given to the
        // navigation library's MarkerOptions.
        markerOptions.position(LatLngMapper.toNavigationLatLng(latLng));
        Resources resources = getResources();
        // The icon bitmap is decoded from the drawable again on every call; nothing caches it.
        markerOptions.icon(BitmapFactory.decodeResource(resources, R.drawable.ulysses_ic_pickup_marker));
        return markerOptions;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the setVibration cache after the base teardown, because the cached views belong
        // to the hierarchy that was just destroyed.
        isHighlight();
    }

    // Looks up a view by id and caches it for later calls.
    @Override
    public View setVibration(int i) {
        // A null from findViewById is stored but still reads back as a miss, so the next call
        // searches again. With no view at all, null is returned and nothing is cached.
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void isHighlight() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    protected final ActionFooterBinding getFragmentBindingView() {
        // Fetches the binding from the delegate on each call, keyed by delegates[0]. All footer
        // work in this class goes through it.
        return (ActionFooterBinding) this.actionFooterBindingDelegate.getValue(this, delegates[0]);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Public constructor with an unused marker argument, used by the static Companion field.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Maps a service type to its pickup fragment: GO_RIDE, GO_FOOD, GO_SHOP, GO_MART and
         * GO_SEND each get their own class, the five car types share CarPickupFragment, and
         * APOTIK_ANTAR and GO_MED share GoMedPickupNavigationFragment. Any other value throws
         * UnsupportedOperationException naming the type and the order number, before any fragment
         * is made.
         */
        public final BasePickupNavigationFragment<?> create(String orderNumber, int i) {
            BasePickupNavigationFragment pickupNavigationFragment2;
            if (i == ServiceType.GO_RIDE.getType()) {
                pickupNavigationFragment2 = new RidePickupNavigationFragment();
            } else if (i == ServiceType.GO_CAR.getType() || i == ServiceType.GO_CAR_XTRA.getType() || i == ServiceType.GO_CAR_SG.getType() || i == ServiceType.GO_BLUE.getType() || i == ServiceType.GO_CAR_BIRD.getType()) {
                pickupNavigationFragment2 = new CarPickupFragment();
            } else if (i == ServiceType.GO_FOOD.getType()) {
                pickupNavigationFragment2 = new PickupNavigationFragment();
            } else if (i == ServiceType.GO_SHOP.getType()) {
                pickupNavigationFragment2 = new GoShopPickupNavigationFragment();
            } else if (i == ServiceType.GO_MART.getType()) {
                pickupNavigationFragment2 = new GoMartPickupFragment();
            } else if (i == ServiceType.APOTIK_ANTAR.getType() || i == ServiceType.GO_MED.getType()) {
                pickupNavigationFragment2 = new GoMedPickupNavigationFragment();
            } else if (i == ServiceType.GO_SEND.getType()) {
                pickupNavigationFragment2 = new SendPickupNavigationFragment();
            } else {
                throw new UnsupportedOperationException("Service type " + i + " is not supported for order number " + orderNumber + ".");
            }
            // Stores the order number under the key that getOrderNumber reads, so every fragment
            // returned from create can answer it.
            Bundle bundle = new Bundle();
            bundle.putString("extras_pickup_order", orderNumber);
            pickupNavigationFragment2.setArguments(bundle);
            return pickupNavigationFragment2;
        }
    }
}
