package dark;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obvaria.driver.ulysses.dropoff.DropOffFragment;
import com.obvaria.driver.ulysses.home.HomeFragment;
import com.obvaria.driver.ulysses.multistop.MultistopFragment;
import com.obvaria.driver.ulysses.root.RootActivity;
import com.obvaria.driver.ulysses.summary.BookingSummaryFragment;

/**
 * The root screen's navigator: opens each booking step's screen (and home) in the root screen's
 * container, and the drawer.
 */
public final class RootActivityNavigator extends RootNavigator {
    private final RootActivity activity;

    public RootActivityNavigator(RootActivity activity) {
        this.activity = activity;
    }

    @Override
    protected FragmentActivity hostActivity() {
        return activity;
    }

    @Override
    protected CompositeAnalyticsTracker tracker() {
        return activity.eventTracker;
    }

    @Override
    protected ConversationViewModel preferences() {
        return activity.remoteConfigDelegate;
    }

    @Override
    protected DriverSessionRepository driverSession() {
        return activity.driverProfileUsecase;
    }

    @Override
    protected void resetState() {
        activity.clearBackStack();
    }

    @Override
    public void openHomeScreen(boolean force) {
        attach(HomeFragment.Factory.create(false), force);
    }

    /** The settings page's edit vehicle (a driver with vehicle submission v2) opens the submission screens. */
    @Override
    public void attachAMeScreen() {
        attach(VehicleSubmissionFragment.Companion.newInstance(), false);
    }

    /** The settings page's phone row (SettingsPresenter.onChangeNumber) opens the phone-number update flow. */
    @Override
    public void attachAncScreen() {
        attach(PhoneUpdateContainerFragment.Companion.create(), false);
    }

    @Override
    public void openPickUp(String orderNumber, int serviceType, boolean force) {
        attach(BasePickupNavigationFragment.Companion.create(orderNumber, serviceType), force);
    }

    @Override
    public void openOtpValidation(String orderNumber) {
        attach(GoMartOtpFragment.Companion.newInstance(orderNumber), false);
    }

    /** The price the customer pays, checked with the code the customer is sent. */
    @Override
    public void pickup(String orderNumber, double price, int source, PriceEditReason reason) {
        attach(OtpVerificationFragment.Companion.newInstance(orderNumber, price, source, reason), true);
    }

    /** The order's price screen; a GO-MART order's gets the stored booking's cart to price, which only its own newInstance hands it. */
    @Override
    public void openBooking(String orderNumber, int serviceType) {
        attach(serviceType == ServiceType.GO_MART.getType()
                ? GoMartPriceFragment.Companion.newInstance(orderNumber, ((ShoppingBooking) activity.bookingManager.getBooking(orderNumber).getValue()).getShoppingItems())
                : PriceFragment.Companion.newInstance(orderNumber, serviceType), false);
    }

    @Override
    public void openBookingWithPrice(String orderNumber, double price) {
        attach(PriceConfirmationFragment.Companion.newInstance(orderNumber, price), false);
    }

    @Override
    public void showScreenAt(String orderNumber, int serviceType) {
        attach(PhotoUploadFragmentFactory.newInstance(orderNumber, serviceType), false);
    }

    @Override
    public void openDropOff(String orderNumber, int serviceType) {
        attach(DropOffFragment.Companion.create(orderNumber, serviceType, activity.goDriverConfig.getLegacyVehicleType()), false);
    }

    @Override
    public void onStopReached(String orderNumber, int serviceType, int stopNumber) {
        Fragment screen;
        if (serviceType == ServiceType.GO_RIDE.getType()) {
            screen = new GoRideFragment();
        } else if (serviceType == ServiceType.GO_BLUE.getType() || serviceType == ServiceType.GO_CAR_BIRD.getType()) {
            screen = new BirdMultistopFragment();
        } else if (serviceType == ServiceType.GO_CAR_XTRA.getType()) {
            screen = new CarXtraMultistopFragment();
        } else if (serviceType == ServiceType.GO_CAR_SG.getType()) {
            screen = new GoCarPlaceholderFragment();
        } else {
            screen = new CarMultistopFragment();
        }
        Bundle arguments = new Bundle();
        arguments.putString(MultistopFragment.EXTRA_ORDER_NUMBER, orderNumber);
        arguments.putInt(MultistopFragment.EXTRA_STOP_NUMBER, stopNumber);
        screen.setArguments(arguments);
        attach(screen, true);
    }

    @Override
    public void showBookingSummary(String orderNumber, int serviceType) {
        attach(BookingSummaryFragment.Companion.newInstance(orderNumber, serviceType), false);
    }

    /** The items and fees of a finished order, opened from its summary. */
    @Override
    public void openFragment(String orderNumber, int serviceType) {
        attach(OrderItemsFragment.Factory.newInstance(orderNumber, serviceType), false);
    }
}
