package dark;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.obvaria.driver.R;

import java.lang.ref.WeakReference;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

/**
 * How screens open other screens: each member puts the screen for a booking step (or home) into
 * the root screen's container, replacing the one shown there. The root screen makes one for itself
 * (its own subclass, which knows the screens) and hands it to the screens it hosts
 * (getMapStyle). The fragment router does the same attach inline and reaches the navigator's state
 * through the access$ members.
 */
public abstract class RootNavigator {
    private WeakReference<Fragment> currentFragmentRef = new WeakReference<>(null);

    /** The root screen that holds the container. */
    protected abstract FragmentActivity hostActivity();

    protected abstract CompositeAnalyticsTracker tracker();

    /** The remote settings; "debug_tracking" turns on the navigation trace events. */
    protected abstract ConversationViewModel preferences();

    protected abstract DriverSessionRepository driverSession();

    /** Pages opened over the map (wallet, settings, ...) close before a root screen is attached. */
    protected abstract void resetState();

    public static FragmentActivity getActivity(RootNavigator navigator) {
        return navigator.hostActivity();
    }

    public static FragmentActivity access$getActivity(RootNavigator navigator) {
        return navigator.hostActivity();
    }

    public static CompositeAnalyticsTracker access$getTracker(RootNavigator navigator) {
        return navigator.tracker();
    }

    public static ConversationViewModel access$getPreferences(RootNavigator navigator) {
        return navigator.preferences();
    }

    public static DriverSessionRepository access$getDriverSession(RootNavigator navigator) {
        return navigator.driverSession();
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

    /**
     * Attaches the screen to the root container, unless one of its class is already there and
     * [force] is false. The screen shown now may hold the change until it has animated out.
     */
    protected void attach(Fragment screen, boolean force) {
        resetState();
        if (preferences() != null && preferences().getBoolean("debug_tracking", false)) {
            Fragment current = currentFragmentRef.get();
            tracker().pushEvent(new AnalyticsEvent("Root Navigation Trace", MapsKt.mapOf(
                    TuplesKt.to("Current Screen", current != null ? current.getClass().getSimpleName() : "none"),
                    TuplesKt.to("Attaching Screen", screen.getClass().getSimpleName())), null, 4, null));
        }
        if (!force && hostActivity().getSupportFragmentManager().findFragmentByTag(screen.getClass().getName()) != null) {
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

    // Home: the driver status screen over the map (the subclass opens each screen).

    public abstract void openHomeScreen(boolean force);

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

    /** The pending shipments' Back: home replaces the page that RootScreenNavigator added over it. */
    public void navigateToMap() {
        openHomeScreen(true);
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
        FragmentManager fragments = hostActivity().getSupportFragmentManager();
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

    /** The settings page's edit vehicle opens the vehicle submission screens. */
    public abstract void attachAMeScreen();

    /** Attaches the phone-number update flow over the screen shown. */
    public abstract void attachAncScreen();

    // The steps of a booking, each by its order number and service type.

    public abstract void openPickUp(String orderNumber, int serviceType, boolean force);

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

    public abstract void openOtpValidation(String orderNumber);

    /** The price the customer pays, checked with the code the customer is sent. */
    public abstract void pickup(String orderNumber, double price, int source, PriceEditReason reason);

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

    public abstract void openBooking(String orderNumber, int serviceType);

    public abstract void openBookingWithPrice(String orderNumber, double price);

    public abstract void showScreenAt(String orderNumber, int serviceType);

    public abstract void openDropOff(String orderNumber, int serviceType);

    public void onDropOff(String orderNumber, int serviceType) {
        openDropOff(orderNumber, serviceType);
    }

    /** The customer's price is confirmed: the trip goes on to the drop-off. */
    public void submitPickup(String orderNumber, int serviceType) {
        openDropOff(orderNumber, serviceType);
    }

    public abstract void onStopReached(String orderNumber, int serviceType, int stopNumber);

    /** A completed trip shows its summary. */
    public void onPickupReached(String orderNumber, int serviceType) {
        showBookingSummary(orderNumber, serviceType);
    }

    public abstract void showBookingSummary(String orderNumber, int serviceType);

    /** The items and fees of a finished order, opened from its summary. */
    public abstract void openFragment(String orderNumber, int serviceType);
}
