/*
 * Factory whose get() asks the stored module's provideBadgeMap for a badge map built from the
 * resource provider's current value, fetching that value on every call. Preconditions.checkNotNull
 * turns a null result into a NullPointerException carrying the given message.
 */
package dark;

import com.obvaria.driver.ulysses.summary.bookingfeesdetails.di.BookingFeesDetailsInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BookingFeesUseCaseFactory implements Factory {
    private Provider<AppResourceProvider> resourcesProvider;
    private BookingFeesDetailsInjector.BookingFeesDetailsModule module;

    public BookingSummaryMap<BadgeEntity, BaseBadge> provideUseCase() {
        return provideUseCase(this.module, this.resourcesProvider.get());
    }

    @Override
    public Object get() {
        return provideUseCase();
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideUseCase(BookingFeesDetailsInjector.BookingFeesDetailsModule bookingFeesDetailsModule, AppResourceProvider resourceProvider2) {
        return Preconditions.checkNotNull(bookingFeesDetailsModule.provideBadgeMap(resourceProvider2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
