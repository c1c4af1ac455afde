/*
 * Produces the payment details factory for the CarXtra pickup screen. get and
 * createPaymentDetailsFactory read four providers and pass their values with the module to the
 * static method, which CarXtraPickupComponent also calls directly. A null from the module becomes
 * a NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.carXtra.CarXtraPickupScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarXtraProvidesFactory implements Factory {
    private CarXtraPickupScreenInjector.CarXtraPickupModule module;
    private Provider<CarXtraPickupFragment> screenProvider;
    /**
     * Going by their types, these three providers supply the local booking repository, the order
     * information repository and the booking summary map, in that argument order.
     */
    private Provider<LocalBookingRepository> presenterProvider;
    private Provider<OrderInformationRepository> userProvider;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> eventBusProvider;

    @Override
    public Object get() {
        return createPaymentDetailsFactory();
    }

    public PaymentDetailsFactory createPaymentDetailsFactory() {
        // Reads the providers in argument order; a throwing provider stops the later reads.
        return providePaymentDetailsFactory(module, screenProvider.get(), presenterProvider.get(), userProvider.get(), eventBusProvider.get());
    }

    public static PaymentDetailsFactory providePaymentDetailsFactory(CarXtraPickupScreenInjector.CarXtraPickupModule module, CarXtraPickupFragment screen, LocalBookingRepository presenter, OrderInformationRepository user, BookingSummaryMap<BadgeEntity, BaseBadge> eventBus) {
        return Preconditions.checkNotNull(module.providePaymentDetailsFactory(screen, presenter, user, eventBus), "Cannot return null from a non-@Nullable @Provides method");
    }
}
