/*
 * Makes the PaymentDetailsFactory for the CarXtra screen: get() resolves the fragment, booking
 * repository, order information repository and badge mapper from their providers, in that order.
 * The static method passes them with the module to module.providePaymentDetailsFactory, and a null
 * from the module becomes a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.carXtra.CarXtraDropOffScreenInjector;

import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;

/**
 * Untyped Factory for the CarXtra PaymentDetailsFactory. It mirrors CarPaymentDetailsFactoryFactory but
 * is typed to CarXtraChipFragment and the CarXtra module.
 */
public final class CarXtraPaymentDetailsFactoryFactory implements Factory {
    private Provider<LocalBookingRepository> bookingRepositoryProvider;

    private Provider<CarXtraChipFragment> fragmentProvider;

    private Provider<OrderInformationRepository> orderInformationRepositoryProvider;

    /**
     * Yields the same BookingSummaryMap type that CarXtraDropOffFactory produces.
     */
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> badgeMapperProvider;

    private CarXtraDropOffScreenInjector.CarDropOffModule module;

    @Override
    public Object get() {
        return createPaymentDetailsFactory();
    }

    public PaymentDetailsFactory createPaymentDetailsFactory() {
        // Arguments are positional and match the static method's parameter order; the four
        // providers are resolved left to right on every call.
        return providePaymentDetailsFactory(module, fragmentProvider.get(), bookingRepositoryProvider.get(), orderInformationRepositoryProvider.get(), badgeMapperProvider.get());
    }

    public static PaymentDetailsFactory providePaymentDetailsFactory(CarXtraDropOffScreenInjector.CarDropOffModule module,
        CarXtraChipFragment fragment, LocalBookingRepository bookingRepository,
        OrderInformationRepository orderInformationRepository,
        BookingSummaryMap<BadgeEntity, BaseBadge> badgeMapper) {
        return checkNotNull(module.providePaymentDetailsFactory(fragment, bookingRepository, orderInformationRepository, badgeMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
