/*
 * Dagger-style factory that builds a BookingFeesPresenter on demand. Each get() or getPresenter()
 * call pulls a current value from each of the four providers and passes them, together with the
 * stored module, to the module's providePresenter. The static providePresenter holds that step so
 * it can also be called without a factory instance. Preconditions.checkNotNull rejects a null
 * result from the module by throwing a NullPointerException with the given message, so callers
 * never receive null.
 */
package dark;

import com.obvaria.driver.ulysses.summary.bookingfeesdetails.di.BookingFeesDetailsInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingFeesPresenterFactory implements Factory {
    private BookingFeesDetailsInjector.BookingFeesDetailsModule module;
    private Provider<OrderItemsFragment> interactorProvider;
    private Provider<LocalBookingRepository> bookingRepositoryProvider;
    private Provider<ServiceTypeProvider> featureTogglesProvider;
    private Provider<SummaryAssembler> mapperProvider;

    public BookingFeesPresenterFactory(BookingFeesDetailsInjector.BookingFeesDetailsModule module, Provider<OrderItemsFragment> interactorProvider, Provider<LocalBookingRepository> bookingRepositoryProvider, Provider<ServiceTypeProvider> featureTogglesProvider, Provider<SummaryAssembler> mapperProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.bookingRepositoryProvider = bookingRepositoryProvider;
        this.featureTogglesProvider = featureTogglesProvider;
        this.mapperProvider = mapperProvider;
    }

    public BookingFeesPresenter getPresenter() {
        // The providers are queried anew on every call, so whether the dependencies are shared or
        // fresh depends on how the bound providers behave, not on this factory.
        return providePresenter(this.module, this.interactorProvider.get(), this.bookingRepositoryProvider.get(), this.featureTogglesProvider.get(), this.mapperProvider.get());
    }

    @Override
    public Object get() {
        return getPresenter();
    }

    public static BookingFeesPresenter providePresenter(BookingFeesDetailsInjector.BookingFeesDetailsModule bookingFeesDetailsModule, OrderItemsFragment orderItemsFragment, LocalBookingRepository bookingRepository2, ServiceTypeProvider serviceTypeProvider, SummaryAssembler bookingFeesMapper) {
        return Preconditions.checkNotNull(bookingFeesDetailsModule.providePresenter(orderItemsFragment, bookingRepository2, serviceTypeProvider, bookingFeesMapper), "Cannot return null from a non-@Nullable @Provides method");
    }
}
