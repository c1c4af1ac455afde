/*
 * Fills a KilatPickupFragment's dependencies from four providers. injectMembers hands off to
 * injectFragment. It first passes the bookingRouterFactoryProvider value to
 * ReflectiveMembersInjector.injectBase, then sets three fragment fields through the static
 * setters, calling get() on each provider once per injection.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.kilat.KilatPickupFragment;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class KilatPickupFragmentMembersInjector implements MembersInjector<KilatPickupFragment> {
    private Provider<KilatCourierPresenter> bookingRouterFactoryProvider;
    private Provider<BookingStateRouter> bookingRouterProvider;
    private Provider<DriverAnalyticsTracker> analyticsProvider;
    private Provider<PriceScreenState> helpLineProvider;

    @Override
    public final void injectMembers(KilatPickupFragment kilatPickupFragment) {
        injectFragment(kilatPickupFragment);
    }

    public final void injectFragment(KilatPickupFragment kilatPickupFragment) {
        ReflectiveMembersInjector.injectBase(kilatPickupFragment, this.bookingRouterFactoryProvider.get());
        // The BookingStateRouter from bookingRouterProvider, not the bookingRouterFactoryProvider
        // value, is what lands in the fragment's bookingRouterFactory field.
        injectBookingRouterFactory(kilatPickupFragment, this.bookingRouterProvider.get());
        injectAnalyticsHelper(kilatPickupFragment, this.analyticsProvider.get());
        injectHelpLineNumberUseCase(kilatPickupFragment, this.helpLineProvider.get());
    }

    /**
     * The setters are static so a value can be assigned without an injector instance; the target
     * fields must be accessible from this package, since the fragment lives in another one.
     */
    public static void injectBookingRouterFactory(KilatPickupFragment kilatPickupFragment, BookingStateRouter kilatCourierRouter) {
        kilatPickupFragment.bookingRouterFactory = kilatCourierRouter;
    }

    public static void injectAnalyticsHelper(KilatPickupFragment kilatPickupFragment, DriverAnalyticsTracker driverAnalyticsTracker) {
        kilatPickupFragment.analyticsHelper = driverAnalyticsTracker;
    }

    public static void injectHelpLineNumberUseCase(KilatPickupFragment kilatPickupFragment, PriceScreenState getHelpLineNumberUseCase) {
        kilatPickupFragment.getHelpLineNumberUseCase = getHelpLineNumberUseCase;
    }
}
