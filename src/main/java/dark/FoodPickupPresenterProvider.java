/*
 * Factory for the PickupApi, which the module builds from a driver-arrived API, a booking error
 * mapper, a booking service and a multi-booking repository. get() resolves each of these from its
 * Provider on every call, so nothing is reused between calls.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.FoodPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodPickupPresenterProvider implements Factory {
    private Provider<DriverArrivedApi> bookingProvider;
    private Provider<MultiBookingRepository> driverProvider;
    private FoodPickupScreenInjector.FoodPickupModule module;
    private Provider<BookingService> pricingProvider;
    private Provider<BookingErrorMapper> storeProvider;

    @Override
    public Object get() {
        return createPresenter();
    }

    public PickupApi createPresenter() {
        // Providers are matched to parameters by type, not by name: bookingProvider supplies the
        // driver-arrived API, storeProvider the error mapper, pricingProvider the booking service
        // and driverProvider the repository.
        return providePresenter(this.module, this.bookingProvider.get(), this.storeProvider.get(), this.pricingProvider.get(), this.driverProvider.get());
    }

    public static PickupApi providePresenter(FoodPickupScreenInjector.FoodPickupModule module, DriverArrivedApi driverArrivedApi, BookingErrorMapper bookingErrorMapper, BookingService bookingService, MultiBookingRepository multiBookingRepository) {
        return Preconditions.checkNotNull(module.provideFoodPickupNavigationPresenter(driverArrivedApi, bookingErrorMapper, bookingService, multiBookingRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
