/*
 * Dagger factory that builds the multistop screen's presenter object. It pulls each dependency
 * from its Provider and passes them to the module's providePresenter. Every provide call reads all
 * four providers again, so whether instances are shared depends on the Provider objects passed in.
 * provideFrom is static so callers that already hold the values can skip the providers. It rejects
 * a null result with a NullPointerException carrying the given message.
 */
package dark;

import com.obvaria.driver.ulysses.multistop.transport.car.CarMultistopScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CarMultistopPresenterProvider implements Factory {
    private CarMultistopScreenInjector.CarMultistopModule module;
    private Provider<CarMultistopFragment> fragment;
    private Provider<LocalBookingRepository> bookingRepository;
    private Provider<OrderInformationRepository> orderRepository;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> summaryMap;

    public CarMultistopPresenterProvider(CarMultistopScreenInjector.CarMultistopModule module,
        Provider<CarMultistopFragment> fragment, Provider<LocalBookingRepository> bookingRepository,
        Provider<OrderInformationRepository> orderRepository,
        Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> summaryMap) {
        this.module = module;
        this.fragment = fragment;
        this.bookingRepository = bookingRepository;
        this.orderRepository = orderRepository;
        this.summaryMap = summaryMap;
    }

    @Override
    public Object get() {
        // Untyped entry point required by Factory; it delegates to provide, whose result type is
        // PaymentDetailsFactory.
        return provide();
    }

    public PaymentDetailsFactory provide() {
        // Provider order must match provideFrom's parameters: fragment, booking repository, order
        // repository, then summary map.
        return provideFrom(this.module, this.fragment.get(), this.bookingRepository.get(),
                this.orderRepository.get(), this.summaryMap.get());
    }

    public static PaymentDetailsFactory provideFrom(CarMultistopScreenInjector.CarMultistopModule module, CarMultistopFragment fragment,
                                                    LocalBookingRepository bookingRepository, OrderInformationRepository orderRepository, BookingSummaryMap<BadgeEntity, BaseBadge> summaryMap) {
        return Preconditions.checkNotNull(module.providePresenter(fragment, bookingRepository, orderRepository, summaryMap), "Cannot return null from a non-@Nullable @Provides method");
    }
}
