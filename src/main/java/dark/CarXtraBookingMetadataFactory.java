/*
 * Produces a DisclaimerSource for CarXtraFragment from the fragment, a LocalBookingRepository, an
 * OrderInformationRepository and a badge map via
 * CarXtraBookingSummaryModule.provideDisclaimerSource. CarXtraBookingSummaryComponent calls the
 * static method directly. create() and get() form the Provider route, taking one value from each
 * provider per call.
 */
package dark;

import com.obvaria.driver.ulysses.summary.transport.carXtra.CarXtraBookingSummaryInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarXtraBookingMetadataFactory implements Factory {

    private CarXtraBookingSummaryInjector.CarXtraBookingSummaryModule module;

    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> badgeMapProvider;

    private Provider<LocalBookingRepository> bookingRepositoryProvider;

    private Provider<OrderInformationRepository> orderInformationRepositoryProvider;

    private Provider<CarXtraFragment> fragmentProvider;

    public static DisclaimerSource provideDisclaimerSource(CarXtraBookingSummaryInjector.CarXtraBookingSummaryModule carXtraBookingSummaryModule, CarXtraFragment carXtraFragment, LocalBookingRepository bookingRepository, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap) {
        // checkNotNull turns a null module result into a NullPointerException with the message
        // below, so callers never receive null.
        return Preconditions.checkNotNull(carXtraBookingSummaryModule.provideDisclaimerSource(carXtraFragment, bookingRepository, orderInformationRepository, bookingSummaryMap), "Cannot return null from a non-@Nullable @Provides method");
    }

    public DisclaimerSource create() {
        // Providers are read in the static method's parameter order, not field order.
        return provideDisclaimerSource(this.module, this.fragmentProvider.get(), this.bookingRepositoryProvider.get(), this.orderInformationRepositoryProvider.get(), this.badgeMapProvider.get());
    }

    @Override
    public final Object get() {
        return create();
    }
}
