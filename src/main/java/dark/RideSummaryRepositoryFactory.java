/*
 * Supplies the ride PaymentDetailsFactory. createRepository takes one value from each of four
 * providers, and the static provideRepository has the module build the factory from them, turning
 * a null result into a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.ride.RideBookingSummaryInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideSummaryRepositoryFactory implements Factory {
    private Provider<LocalBookingRepository> apProvider;
    private Provider<RideSummaryFragment> fragmentProvider;
    private Provider<BookingSummaryMap<BadgeEntity,BaseBadge>> streamProvider;
    private Provider<OrderInformationRepository> eventBusProvider;
    private RideBookingSummaryInjector.RideBookingSummaryModule moduleInstance;

    @Override
    public Object get() {
        return createRepository();
    }

    public PaymentDetailsFactory createRepository() {
        // Argument order is fragment, LocalBookingRepository, OrderInformationRepository, then
        // badge map; the component fills these with the fragment, getBookingManager,
        // getDriverProfileRepository and buildStream.
        return provideRepository(moduleInstance, fragmentProvider.get(), apProvider.get(), eventBusProvider.get(), streamProvider.get());
    }

    public static PaymentDetailsFactory provideRepository(RideBookingSummaryInjector.RideBookingSummaryModule module, RideSummaryFragment fragment, LocalBookingRepository bookingRepository, OrderInformationRepository eventBus, BookingSummaryMap<BadgeEntity,BaseBadge> stream) {
        return Preconditions.checkNotNull(module.providePaymentDetailsFactory(fragment, bookingRepository, eventBus, stream), "Cannot return null from a non-@Nullable @Provides method");
    }
}
