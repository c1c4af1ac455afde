/*
 * Builds a PaymentDetailsFactory for the car drop-off screen by asking the module to make one from
 * a fragment, a booking repository, an order information repository and a badge mapper. get()
 * pulls a value from each provider and hands them to the static provideScreen, which
 * DaggerCarDropOffScreenComponent also calls directly with values it built itself.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.car.CarDropOffScreenInjector;

import static dagger.internal.Preconditions.checkNotNull;
import javax.inject.Provider;

public final class CarPaymentDetailsFactoryFactory implements Factory {
    private Provider<LocalBookingRepository> bookingRepositoryProvider;

    private Provider<OrderInformationRepository> orderInformationRepositoryProvider;

    private CarDropOffScreenInjector.CarDropOffModule module;

    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> badgeMapperProvider;

    private Provider<CarDropOffFragment> fragmentProvider;

    @Override
    public Object get() {
        return createScreen();
    }

    public PaymentDetailsFactory createScreen() {
        // Each provider's get() runs once per call, in argument order.
        return provideScreen(module, fragmentProvider.get(), bookingRepositoryProvider.get(), orderInformationRepositoryProvider.get(), badgeMapperProvider.get());
    }

    public static PaymentDetailsFactory provideScreen(CarDropOffScreenInjector.CarDropOffModule module,
        CarDropOffFragment fragment, LocalBookingRepository bookingRepository,
        OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> badgeMapper) {
        // A null from the module becomes a NullPointerException with this message, so callers
        // never receive null.
        return checkNotNull(module.provideScreen(fragment, bookingRepository, orderInformationRepository, badgeMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
