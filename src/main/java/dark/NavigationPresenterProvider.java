/*
 * Builds a PickupApi by taking one value from each of four Providers and passing them to the
 * module's provideNavigationPresenter. get() and getPresenter() read every provider afresh on each
 * call, so nothing is cached here. The static providePresenter takes ready instances instead,
 * which is how PickupNavigationComponent calls it.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.navigation.FoodPickupNavigationScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class NavigationPresenterProvider implements Factory {
  private FoodPickupNavigationScreenInjector.FoodPickupNavigationModule module;

  private Provider<BookingService> bookingNavigatorProvider;

  private Provider<MultiBookingRepository> multiActiveBookingsProvider;

  private Provider<BookingErrorMapper> pickupDataSourceProvider;

  private Provider<DriverArrivedApi> driverArrivedApiProvider;

  public NavigationPresenterProvider(FoodPickupNavigationScreenInjector.FoodPickupNavigationModule module, Provider<DriverArrivedApi> driverArrivedApiProvider, Provider<BookingErrorMapper> pickupDataSourceProvider, Provider<BookingService> bookingNavigatorProvider, Provider<MultiBookingRepository> multiActiveBookingsProvider) {
    this.module = module;
    this.driverArrivedApiProvider = driverArrivedApiProvider;
    this.pickupDataSourceProvider = pickupDataSourceProvider;
    this.bookingNavigatorProvider = bookingNavigatorProvider;
    this.multiActiveBookingsProvider = multiActiveBookingsProvider;
  }

  @Override
  public Object get() {
    return getPresenter();
  }

  public PickupApi getPresenter() {
    // Arguments follow providePresenter's parameter order, not field or constructor order, and the
    // providers are asked in that order, left to right.
    return NavigationPresenterProvider.providePresenter(module,driverArrivedApiProvider.get(),pickupDataSourceProvider.get(),bookingNavigatorProvider.get(),multiActiveBookingsProvider.get());
  }

  public static PickupApi providePresenter(FoodPickupNavigationScreenInjector.FoodPickupNavigationModule module, DriverArrivedApi driverArrivedApi, BookingErrorMapper pickupDataSource, BookingService bookingNavigator, MultiBookingRepository multiActiveBookings) {
    // A null from the module throws NullPointerException with this message, so callers never get a
    // null PickupApi.
    return Preconditions.checkNotNull(module.provideNavigationPresenter(driverArrivedApi,pickupDataSource,bookingNavigator,multiActiveBookings),"Cannot return null from a non-@Nullable @Provides method");
  }
}
