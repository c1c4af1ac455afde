/*
 * Supplies the ride BookingFeesView. createNavigator queries each of the four providers once, and
 * the static provideNavigator asks the module for the view, refusing a null result with a
 * NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.ride.RideBookingSummaryInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideSummaryNavigatorFactory implements Factory {
    private Provider<ServiceTypeFilter> navigatorProvider;
    private Provider<BookingFeesOnboardingHost> resourceProvider;
    private RideBookingSummaryInjector.RideBookingSummaryModule moduleInstance;
    private Provider<LocalBookingRepository> apProvider;
    private Provider<RideSummaryFragment> fragmentProvider;

    @Override
    public Object get() {
        return createNavigator();
    }

    public BookingFeesView createNavigator() {
        // navigatorProvider fills the ServiceTypeFilter slot and resourceProvider the
        // BookingFeesOnboardingHost slot; RideBookingSummaryComponent passes getInFlightUseCase
        // and getBookingFeesDetails there.
        return provideNavigator(moduleInstance, fragmentProvider.get(), apProvider.get(), navigatorProvider.get(), resourceProvider.get());
    }

    public static BookingFeesView provideNavigator(RideBookingSummaryInjector.RideBookingSummaryModule module, RideSummaryFragment fragment, LocalBookingRepository bookingRepository, ServiceTypeFilter navigator, BookingFeesOnboardingHost resource) {
        return Preconditions.checkNotNull(module.provideBookingFeesView(fragment, bookingRepository, navigator, resource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
