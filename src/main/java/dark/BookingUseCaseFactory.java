/*
 * Factory that yields a BookingSummaryMap of badge entities to badges from the box booking module.
 * get delegates to createUseCase, which takes an AppResourceProvider from its provider on every
 * call and passes it to the module.
 */
package dark;

import com.obvaria.driver.ulysses.booking.box.BoxBookingScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingUseCaseFactory implements Factory {
    private BoxBookingScreenInjector.BookingModule module;
    private Provider<AppResourceProvider> resourceProviderProvider;

    public BookingUseCaseFactory(BoxBookingScreenInjector.BookingModule module,
        Provider<AppResourceProvider> resourceProviderProvider) {
        this.module = module;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    @Override
    public Object get() {
        return createUseCase();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> createUseCase() {
        return provideUseCase(this.module, this.resourceProviderProvider.get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideUseCase(BoxBookingScreenInjector.BookingModule instance, AppResourceProvider resourceProvider) {
        // checkNotNull throws a NullPointerException with this message if provideDataSource
        // returns null; otherwise the result is cast to the generic map type.
        return (BookingSummaryMap) Preconditions.checkNotNull(instance.provideDataSource(resourceProvider), "Cannot return null from a non-@Nullable @Provides method");
    }
}
