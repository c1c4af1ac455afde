/*
 * Produces a PaymentDetailsFactory from the module, fed with the drop-off fragment, the local
 * booking repository, the order information repository and a BookingSummaryMap. The map input has
 * the type that BirdBookingSummaryMapFactory produces, and the output has the type that
 * BirdPaymentDetailsWidgetFactory takes. That lets the three be chained. Work happens only when
 * get() or provideRequest() runs.
 */
package dark;

import com.obvaria.driver.ulysses.dropoff.transport.bird.BirdDropOffScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BirdPaymentDetailsFactoryFactory implements Factory {
    private Provider<OrderInformationRepository> orderInformationRepositoryProvider;
    private BirdDropOffScreenInjector.CarDropOffModule dropOffModule;
    private Provider<LocalBookingRepository> bookingRepository2Provider;
    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> bookingSummaryMapProvider;
    private Provider<BirdDropOffFragment> birdDropOffFragmentProvider;

    /**
     * Stores the Providers and the module; nothing is resolved until provideRequest() runs.
     */
    public BirdPaymentDetailsFactoryFactory(Provider<OrderInformationRepository> orderInformationRepositoryProvider,
        BirdDropOffScreenInjector.CarDropOffModule dropOffModule,
        Provider<LocalBookingRepository> bookingRepository2Provider,
        Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> bookingSummaryMapProvider,
        Provider<BirdDropOffFragment> birdDropOffFragmentProvider) {
        this.orderInformationRepositoryProvider = orderInformationRepositoryProvider;
        this.dropOffModule = dropOffModule;
        this.bookingRepository2Provider = bookingRepository2Provider;
        this.bookingSummaryMapProvider = bookingSummaryMapProvider;
        this.birdDropOffFragmentProvider = birdDropOffFragmentProvider;
    }

    @Override
    public Object get() {
        return provideRequest();
    }

    /**
     * Resolves the four Providers on every call, in the order the module expects: fragment,
     * LocalBookingRepository, OrderInformationRepository, then the map. That order differs from
     * the constructor's.
     */
    public PaymentDetailsFactory provideRequest() {
        return createRequest(dropOffModule, birdDropOffFragmentProvider.get(), bookingRepository2Provider.get(), orderInformationRepositoryProvider.get(), bookingSummaryMapProvider.get());
    }

    /**
     * Forwards to providePaymentDetailsFactory and turns a null return into a NullPointerException
     * with the message below.
     */
    public static PaymentDetailsFactory createRequest(BirdDropOffScreenInjector.CarDropOffModule module, BirdDropOffFragment birdDropOffFragment, LocalBookingRepository bookingRepository2, OrderInformationRepository orderInformationRepository, BookingSummaryMap<BadgeEntity, BaseBadge> bookingSummaryMap) {
        return Preconditions.checkNotNull(module.providePaymentDetailsFactory(birdDropOffFragment, bookingRepository2, orderInformationRepository, bookingSummaryMap), "Cannot return null from a non-@Nullable @Provides method");
    }
}
