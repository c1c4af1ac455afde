/*
 * Creates a CompletableErrorMapper by passing the module's provideRepository two values: an
 * ActiveBookingSource and an ErrorHandler4, each fetched from its provider on every call.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.food.pickup.pooling.di.FoodPooledPickupScreenInjector;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FoodPooledPickupErrorMapperFactory implements Factory {
  private FoodPooledPickupScreenInjector.FoodPooledPickupModule module;
  
  private Provider<ActiveBookingSource> firstProvider;
  
  private Provider<ErrorHandler4> secondProvider;
  
  @Override
  public Object get() {
    return createErrorMapper();
  }
  
  public CompletableErrorMapper createErrorMapper() {
    return provideErrorMapper(this.module, this.firstProvider.get(), this.secondProvider.get());
  }
  
  /**
   * The module's result must be non-null. A null becomes a NullPointerException with the message
   * below.
   */
  public static CompletableErrorMapper provideErrorMapper(FoodPooledPickupScreenInjector.FoodPooledPickupModule paramFoodPooledPickupModule, ActiveBookingSource paramMultiActiveBookingsStore, ErrorHandler4 paramBookingListSource) {
    return Preconditions.checkNotNull(paramFoodPooledPickupModule.provideRepository(paramMultiActiveBookingsStore, paramBookingListSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
