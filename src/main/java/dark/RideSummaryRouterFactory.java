/*
 * Supplies the ride DisclaimerSource. createRouter reads four providers once each, and the static
 * provideRouter has the module's provideDisclaimerSource build it, rejecting null with a
 * NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.ride.RideBookingSummaryInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideSummaryRouterFactory implements Factory {
    private Provider<BookingSummaryMap<BadgeEntity,BaseBadge>> streamProvider;
    private RideBookingSummaryInjector.RideBookingSummaryModule moduleInstance;
    private Provider<LocalBookingRepository> apProvider;
    private Provider<OrderInformationRepository> eventBusProvider;
    private Provider<RideSummaryFragment> fragmentProvider;

    @Override
    public Object get() {
        return createRouter();
    }

    public DisclaimerSource createRouter() {
        // Takes exactly the same four inputs, in the same order, as RideSummaryRepositoryFactory;
        // only the module method differs, and the component makes a separate badge map call for
        // each.
        return provideRouter(moduleInstance, fragmentProvider.get(), apProvider.get(), eventBusProvider.get(), streamProvider.get());
    }

    public static DisclaimerSource provideRouter(RideBookingSummaryInjector.RideBookingSummaryModule module, RideSummaryFragment fragment, LocalBookingRepository bookingRepository, OrderInformationRepository eventBus, BookingSummaryMap<BadgeEntity,BaseBadge> stream) {
        return Preconditions.checkNotNull(module.provideDisclaimerSource(fragment, bookingRepository, eventBus, stream), "Cannot return null from a non-@Nullable @Provides method");
    }
}
