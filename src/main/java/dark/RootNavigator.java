package dark;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obvaria.driver.R;
import com.obvaria.driver.ulysses.dropoff.DropOffFragment;
import com.obvaria.driver.ulysses.root.RootActivity;
import com.obvaria.driver.ulysses.summary.BookingSummaryFragment;

import java.lang.ref.WeakReference;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * How screens open other screens: each member puts the screen for a booking step (or home) into
 * the root screen's container, replacing the one shown there. The root screen makes one for itself
 * and hands it to the screens it hosts (getMapStyle). FragmentRouter does the same attach inline
 * and reaches the navigator's state through the access$ members.
 */
public final class RootNavigator {
    private final RootActivity activity;
    private WeakReference<Fragment> currentFragmentRef = new WeakReference<>(null);

    public RootNavigator(RootActivity activity) {
        this.activity = activity;
    }

    public static RootActivity getActivity(RootNavigator navigator) {
        return navigator.activity;
    }

    public static RootActivity access$getActivity(RootNavigator navigator) {
        return navigator.activity;
    }

    public static AnalyticsTracker5 access$getTracker(RootNavigator navigator) {
        return navigator.activity.eventTracker;
    }

    /** The remote settings; "debug_tracking" turns on the navigation trace events. */
    public static ConversationViewModel access$getPreferences(RootNavigator navigator) {
        return navigator.activity.remoteConfigDelegate;
    }

    public static BookingRepository3 access$getDriverSession(RootNavigator navigator) {
        return navigator.activity.driverProfileUsecase;
    }

    public static WeakReference<Fragment> access$getCurrentFragmentRef(RootNavigator navigator) {
        return navigator.currentFragmentRef;
    }

    public static void setCurrentFragmentRef(RootNavigator navigator, WeakReference<Fragment> fragmentRef) {
        navigator.currentFragmentRef = fragmentRef;
    }

    public static void access$resetState(RootNavigator navigator) {
        navigator.resetState();
    }

    /** Pages opened over the map (wallet, settings, ...) close before a root screen is attached. */
    private void resetState() {
        activity.clearBackStack();
    }

    /**
     * Attaches the screen to the root container, unless one of its class is already there and
     * [force] is false. The screen shown now may hold the change until it has animated out.
     */
    private void attach(Fragment screen, boolean force) {
        resetState();
        if (activity.remoteConfigDelegate != null && activity.remoteConfigDelegate.getBoolean("debug_tracking", false)) {
            Fragment current = currentFragmentRef.get();
            activity.eventTracker.pushEvent(new AnalyticsEvent("Root Navigation Trace", MapsKt.mapOf(
                    TuplesKt.to("Current Screen", current != null ? current.getClass().getSimpleName() : "none"),
                    TuplesKt.to("Attaching Screen", screen.getClass().getSimpleName())), null, 4, null));
        }
        if (!force && activity.getSupportFragmentManager().findFragmentByTag(screen.getClass().getName()) != null) {
            return;
        }
        Function0<Unit> commit = new FragmentCommitAction(this, R.id.root_container, screen);
        Fragment current = currentFragmentRef.get();
        if (current != null && current.isAdded() && current instanceof BaseView2) {
            ((BaseView2) current).runWhenReady(commit);
        } else {
            commit.invoke();
        }
    }

    // Home: the pending shipments list over the map.

    public void openHomeScreen(boolean force) {
        attach(PendingShipmentsFragment2.Companion.newInstance(), force);
    }

    public void openHomeScreen() {
        openHomeScreen(false);
    }

    public static void openHomeScreen$default(RootNavigator navigator, boolean force, int mask, Object marker) {
        navigator.openHomeScreen((mask & 1) != 0 ? false : force);
    }

    public void navigateToHomeScreen() {
        openHomeScreen(false);
    }

    public static void navigateToHomeScreen(RootNavigator navigator) {
        navigator.openHomeScreen(false);
    }

    public static void navigateToScreen(RootNavigator navigator) {
        navigator.openHomeScreen(false);
    }

    public void replaceWithHome() {
        openHomeScreen(true);
    }

    public void navigateToRoot() {
        openHomeScreen(true);
    }

    public void navigateToMap() {
        openHomeScreen(false);
    }

    public void showScreenAndClear() {
        openHomeScreen(false);
    }

    public void onTripReset() {
        openHomeScreen(true);
    }

    public void onOrderClosed(String orderNumber) {
        openHomeScreen(true);
    }

    /** A shipment put on hold goes back to the pending list. */
    public void onOnHold(String orderNumber) {
        openHomeScreen(true);
    }

    // Back: the page opened over the map closes, or else home shows.

    public void goBack() {
        FragmentManager fragments = activity.getSupportFragmentManager();
        if (fragments.getBackStackEntryCount() > 0) {
            fragments.popBackStack();
        } else {
            openHomeScreen(false);
        }
    }

    public void navigateBack() {
        goBack();
    }

    public void handleBack() {
        goBack();
    }

    public void showFragment() {
        goBack();
    }

    /** The drawer opens and closes over the screen shown. */
    public void attachAMeScreen() {
        activity.openDrawer();
    }

    public void attachAncScreen() {
        activity.closeDrawer();
    }

    // The steps of a booking, each by its order number and service type.

    public void openPickUp(String orderNumber, int serviceType, boolean force) {
        attach(PickupNavigationFragment2.Companion.create(orderNumber, serviceType), force);
    }

    public static void openPickUp$default(RootNavigator navigator, String orderNumber, int serviceType, boolean force, int mask, Object marker) {
        navigator.openPickUp(orderNumber, serviceType, (mask & 4) != 0 ? false : force);
    }

    public void onDriverArrived(String orderNumber, int serviceType, boolean force) {
        openPickUp(orderNumber, serviceType, force);
    }

    /** Back from the code or price step of a pickup returns to the pickup screen. */
    public static void navigateBack$default(RootNavigator navigator, String orderNumber, int serviceType, boolean force, int mask, Object marker) {
        navigator.openPickUp(orderNumber, serviceType, (mask & 4) != 0 ? false : force);
    }

    public void navigate(Fragment screen, android.os.Bundle arguments) {
        if (arguments != null) {
            screen.setArguments(arguments);
        }
        attach(screen, true);
    }

    public static void navigate$default(RootNavigator navigator, Fragment screen, android.os.Bundle arguments, int mask, Object marker) {
        navigator.navigate(screen, (mask & 2) != 0 ? null : arguments);
    }

    public void openOtpValidation(String orderNumber) {
        attach(GoMartOtpFragment.Companion.newInstance(orderNumber), false);
    }

    /** The price the customer pays, checked with the code the customer is sent. */
    public void pickup(String orderNumber, double price, int source, PriceEditReason reason) {
        attach(OtpVerificationFragment.Companion.newInstance(orderNumber, price, source, reason), true);
    }

    public static void openFragment(RootNavigator navigator, String orderNumber, double price, int source, PriceEditReason reason, int mask, Object marker) {
        navigator.pickup(orderNumber, price, source, (mask & 8) != 0 ? null : reason);
    }

    public void openScreen(String orderNumber, Double price) {
        pickup(orderNumber, price != null ? price : 0.0, 0, null);
    }

    public static void openScreen$default(RootNavigator navigator, String orderNumber, Double price, int mask, Object marker) {
        navigator.openScreen(orderNumber, (mask & 2) != 0 ? null : price);
    }

    public static void retryOrder$default(RootNavigator navigator, String orderNumber, Double price, int mask, Object marker) {
        navigator.openScreen(orderNumber, (mask & 2) != 0 ? null : price);
    }

    public void openBooking(String orderNumber, int serviceType) {
        attach(PriceFragment.Companion.newInstance(orderNumber, serviceType), false);
    }

    public void openBookingWithPrice(String orderNumber, double price) {
        attach(PriceConfirmationFragment.Companion.newInstance(orderNumber, price), false);
    }

    public void showScreenAt(String orderNumber, int serviceType) {
        attach(PhotoUploadFragmentFactory.newInstance(orderNumber, serviceType), false);
    }

    public void openDropOff(String orderNumber, int serviceType) {
        attach(DropOffFragment.Companion.create(orderNumber, serviceType, activity.goDriverConfig.getLegacyVehicleType()), false);
    }

    public void onDropOff(String orderNumber, int serviceType) {
        openDropOff(orderNumber, serviceType);
    }

    /** The customer's price is confirmed: the trip goes on to the drop-off. */
    public void submitPickup(String orderNumber, int serviceType) {
        openDropOff(orderNumber, serviceType);
    }

    public void onStopReached(String orderNumber, int serviceType, int stopNumber) {
        Fragment screen;
        if (serviceType == ServiceType.GO_RIDE.getType()) {
            screen = new GoRideFragment();
        } else if (serviceType == ServiceType.GO_BLUE.getType() || serviceType == ServiceType.GO_CAR_BIRD.getType()) {
            screen = new BirdMultistopFragment();
        } else {
            screen = new CarMultistopFragment();
        }
        attach(screen, true);
    }

    /** A completed trip shows its summary. */
    public void onPickupReached(String orderNumber, int serviceType) {
        showBookingSummary(orderNumber, serviceType);
    }

    public void showBookingSummary(String orderNumber, int serviceType) {
        attach(BookingSummaryFragment.Companion.newInstance(orderNumber, serviceType), false);
    }

    /** The items and fees of a finished order, opened from its summary. */
    public void openFragment(String orderNumber, int serviceType) {
        attach(OrderItemsFragment.Factory.newInstance(orderNumber, serviceType), false);
    }
}
