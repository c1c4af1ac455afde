/*
 * Produces a DisclaimerSource for CarBookingSummaryFragment by passing the fragment, a
 * LocalBookingRepository, an OrderInformationRepository and a badge map to
 * CarBookingSummaryModule.provideDisclaimerSource. CarBookingSummaryComponent calls the static
 * method directly. create() and get() are the Provider route, and they draw one fresh value from
 * each provider per call.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.car.CarBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarBookingMetadataFactory implements Factory {

    private Provider<LocalBookingRepository> bookingRepositoryProvider;

    private Provider<OrderInformationRepository> orderInformationRepositoryProvider;

    private CarBookingSummaryInjector.CarBookingSummaryModule module;

    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> badgeMapProvider;

    private Provider<CarBookingSummaryFragment> fragmentProvider;

    /**
     * The module's result goes through checkNotNull, so a null becomes a NullPointerException with
     * the message below rather than reaching the caller.
     */
    public static DisclaimerSource provideDisclaimerSource(CarBookingSummaryInjector.CarBookingSummaryModule carBookingSummaryModule, CarBookingSummaryFragment carBookingSummaryFragment, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap) {
        return Preconditions.checkNotNull(carBookingSummaryModule.provideDisclaimerSource(carBookingSummaryFragment, bookingRepository, orderInformationRepository, bookingSummaryMap), "Cannot return null from a non-@Nullable @Provides method");
    }

    public DisclaimerSource create() {
        // Providers are read in the static method's parameter order, not in the order the fields
        // are declared.
        return provideDisclaimerSource(this.module, this.fragmentProvider.get(), this.bookingRepositoryProvider.get(), this.orderInformationRepositoryProvider.get(), this.badgeMapProvider.get());
    }

    @Override
    public final Object get() {
        return create();
    }
}
