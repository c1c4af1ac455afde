/*
 * Provides the PickupRepository for ride pickup navigation: get() fetches a BookingsApi,
 * BookingErrorMapper, LocationCache and BookingService from their providers and passes them, in
 * that order, to the module's providePickupRepository. A null result throws NullPointerException.
 */
package dark;

import com.obvaria.driver.ulysses.pickup.transport.ride.navigation.RidePickupNavigationScreenInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RidePickupRepositoryFactory implements Factory<PickupRepository> {
   private RidePickupNavigationScreenInjector.RidePickupNavigationModule module;
   /**
    * analyticsDependency holds the BookingErrorMapper provider, while analytics holds the
    * BookingService provider.
    */
   private Provider<BookingErrorMapper> analyticsDependency;
   private Provider<BookingService> analytics;
   private Provider<LocationCache> sessionDependency;
   private Provider<BookingsApi> pickupRequestDependency;

   @Override
   public PickupRepository get() {
      return this.pickupRepository();
   }

   public static PickupRepository providePickupRepository(RidePickupNavigationScreenInjector.RidePickupNavigationModule instance,
         BookingsApi pickupRequestDependency, BookingErrorMapper analyticsDependency,
         LocationCache sessionDependency, BookingService analytics) {
      // The argument order matches DriverArrivalRepositoryImpl's constructor: API, error mapper,
      // location cache, booking service.
      return Preconditions.checkNotNull(instance.providePickupRepository(pickupRequestDependency, analyticsDependency, sessionDependency, analytics), "Cannot return null from a non-@Nullable @Provides method");
   }

   public PickupRepository pickupRepository() {
      return providePickupRepository(this.module, this.pickupRequestDependency.get(), this.analyticsDependency.get(), this.sessionDependency.get(), this.analytics.get());
   }
}
