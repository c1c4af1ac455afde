/*
 * Supplies the PaymentDetailsFactory for the box booking screen by passing an
 * OrderInformationRepository and a BookingSummaryMap of badge entities to
 * BookingModule.provideStore. get() and createPresenter() read both providers on every call.
 * BoxBookingScreenInjectorImpl also calls the static providePresenter directly, building its
 * inputs itself rather than through providers.
 */
package dark;

import com.obvaria.driver.ulysses.booking.box.BoxBookingScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingPresenterFactory implements Factory {
    private BoxBookingScreenInjector.BookingModule module;

    private Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> repositoryProvider;

    private Provider<OrderInformationRepository> orderInformationRepositoryProvider;

    public BookingPresenterFactory(BoxBookingScreenInjector.BookingModule module,
        Provider<BookingSummaryMap<BadgeEntity, BaseBadge>> repositoryProvider,
        Provider<OrderInformationRepository> orderInformationRepositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.orderInformationRepositoryProvider = orderInformationRepositoryProvider;
    }

    @Override
    public Object get() {
        return createPresenter();
    }

    public PaymentDetailsFactory createPresenter() {
        // The constructor takes the map provider first, but providePresenter wants the repository
        // first, so the two get() calls are ordered to match the static method.
        return providePresenter(module, orderInformationRepositoryProvider.get(), repositoryProvider.get());
    }

    public static PaymentDetailsFactory providePresenter(BoxBookingScreenInjector.BookingModule module, OrderInformationRepository polylineEntityRepository, BookingSummaryMap<BadgeEntity, BaseBadge> store) {
        PaymentDetailsFactory paymentDetailsFactory = module.provideStore(polylineEntityRepository, store);
        // Turns a null from provideStore into a NullPointerException carrying this message.
        Preconditions.checkNotNull(paymentDetailsFactory, "Cannot return null from a non-@Nullable @Provides method");
        return paymentDetailsFactory;
    }
}
