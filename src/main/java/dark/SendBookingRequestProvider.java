/*
 * Provides the booking summary map through the module's provideBookingService, either from the
 * stored fields through get or directly through the static method that SendBookingComponent calls.
 * A null result from the module is rejected.
 */
package dark;

import com.obvaria.driver.ulysses.booking.send.SendBookingScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SendBookingRequestProvider implements Factory<BookingSummaryMap<BadgeEntity, BaseBadge>> {
    private SendBookingScreenInjector.BookingModule module;
    private Provider<AppResourceProvider> sourceProvider;

    @Override
    public BookingSummaryMap<BadgeEntity, BaseBadge> get() {
        // Delegates to the instance form of provideRequest.
        return provideRequest();
    }

    public BookingSummaryMap<BadgeEntity, BaseBadge> provideRequest() {
        // The resource provider is fetched from sourceProvider on every call, then passed to the
        // static form.
        return provideRequest(this.module, this.sourceProvider.get());
    }

    public static BookingSummaryMap<BadgeEntity, BaseBadge> provideRequest(SendBookingScreenInjector.BookingModule bookingModule, AppResourceProvider resourceProvider2) {
        // checkNotNull throws a NullPointerException with this message when the module returns
        // null.
        return Preconditions.checkNotNull(bookingModule.provideBookingService(resourceProvider2), "Cannot return null from a non-@Nullable @Provides method");
    }
}
