/*
 * Supplies a FoodPickupApi for dependency injection by passing the bookings API, the error mapper
 * and the location cache to the module's provideRepository. providePresenter takes fresh values
 * from the three providers on each call. The static method performs the same construction from
 * explicit arguments. A null result throws a NullPointerException with the message rather than
 * being returned.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.orderDetail.OrderDetailScreenInjector;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderDetailPresenterFactory3 implements Factory {
    private Provider<BookingErrorMapper> bookingErrorMapperProvider;
    private OrderDetailScreenInjector.OrderDetailModule module;
    private Provider<LocationCache> locationCacheProvider;
    private Provider<BookingsApi> bookingsApiProvider;

    @Override
    public Object get() {
        return providePresenter();
    }

    public FoodPickupApi providePresenter() {
        return proxyProvidePresenter(this.module, this.bookingsApiProvider.get(), this.bookingErrorMapperProvider.get(), this.locationCacheProvider.get());
    }

    public static FoodPickupApi proxyProvidePresenter(OrderDetailScreenInjector.OrderDetailModule orderDetailModule, BookingsApi bookingsApi, BookingErrorMapper bookingErrorMapper, LocationCache locationCache) {
        return Preconditions.checkNotNull(orderDetailModule.provideRepository(bookingsApi, bookingErrorMapper, locationCache), "Cannot return null from a non-@Nullable @Provides method");
    }
}
