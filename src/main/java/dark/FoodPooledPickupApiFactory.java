/*
 * Builds a PickupApi by taking four collaborators from their providers and passing them, with the
 * module, to the module's provideDataSource. get() is the untyped entry point over
 * createPickupApi().
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.FoodPooledPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodPooledPickupApiFactory implements Factory {
  private Provider<MultiBookingRepository> multiActiveBookingsProvider;
  
  private Provider<BookingService> bookingNavigatorProvider;
  
  private FoodPooledPickupScreenInjector.FoodPooledPickupModule module;
  
  private Provider<DriverArrivedApi> driverArrivedApiProvider;
  
  private Provider<BookingErrorMapper> pickupDataSourceProvider;
  
  @Override
  public Object get() {
    return createPickupApi();
  }
  
  public PickupApi createPickupApi() {
    // On every call, each provider's get() runs once, left to right in argument order, before the
    // module method sees the values.
    return providePickupApi(this.module, this.driverArrivedApiProvider.get(), this.pickupDataSourceProvider.get(), this.bookingNavigatorProvider.get(), this.multiActiveBookingsProvider.get());
  }
  
  /**
   * A null result from the module becomes a NullPointerException carrying the message, so callers
   * never see null.
   */
  public static PickupApi providePickupApi(FoodPooledPickupScreenInjector.FoodPooledPickupModule paramFoodPooledPickupModule, DriverArrivedApi paramDriverArrivedApi, BookingErrorMapper paramPickupDataSource, BookingService paramBookingNavigator, MultiBookingRepository paramMultiActiveBookings) {
    return Preconditions.checkNotNull(paramFoodPooledPickupModule.provideDataSource(paramDriverArrivedApi, paramPickupDataSource, paramBookingNavigator, paramMultiActiveBookings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
