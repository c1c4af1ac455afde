/*
 * Provides the ActiveBookingProvider from seven dependencies: a ProfileRepository, FeatureToggles,
 * BookingService, CompositeAnalyticsTracker, LocalBookingRepository, Clock and
 * ActiveBookingSource. These go to the module's provideSessionController. get() and provide()
 * query every provider anew on each call and pass the values to the static provideNonNull, which
 * can also be called with ready-made values. create is the static construction path.
 */
package dark;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UlyssesActiveBookingProviderFactory implements Factory {
   private final UlyssesAppModule module;
   /**
    * Supplies the ProfileRepository that becomes provideSessionController's first argument.
    */
   private final Provider<ProfileRepository> driverSessionProvider;
   /**
    * Supplies the FeatureToggles passed as the second argument.
    */
   private final Provider<FeatureToggles> locationTrackerProvider;
   private final Provider<BookingService> bookingServiceProvider;
   private final Provider<CompositeAnalyticsTracker> analyticsTrackerProvider;
   private final Provider<LocalBookingRepository> bookingCacheProvider;
   private final Provider<Clock> clockProvider;
   private final Provider<ActiveBookingSource> bookingEventStreamProvider;

   @Override
   public Object get() {
      return this.provide();
   }

   public UlyssesActiveBookingProviderFactory(UlyssesAppModule module, Provider<ProfileRepository> driverSessionProvider, Provider<FeatureToggles> locationTrackerProvider, Provider<BookingService> bookingServiceProvider, Provider<CompositeAnalyticsTracker> analyticsTrackerProvider, Provider<LocalBookingRepository> bookingCacheProvider, Provider<Clock> clockProvider, Provider<ActiveBookingSource> bookingEventStreamProvider) {
      this.module = module;
      this.driverSessionProvider = driverSessionProvider;
      this.locationTrackerProvider = locationTrackerProvider;
      this.bookingServiceProvider = bookingServiceProvider;
      this.analyticsTrackerProvider = analyticsTrackerProvider;
      this.bookingCacheProvider = bookingCacheProvider;
      this.clockProvider = clockProvider;
      this.bookingEventStreamProvider = bookingEventStreamProvider;
   }

   public ActiveBookingProvider provide() {
      // Providers are queried in parameter order, and the module is called only after all seven
      // have returned. An exception from any provider stops the call before the module is reached.
      return provideNonNull(this.module, this.driverSessionProvider.get(), this.locationTrackerProvider.get(), this.bookingServiceProvider.get(), this.analyticsTrackerProvider.get(), this.bookingCacheProvider.get(), this.clockProvider.get(), this.bookingEventStreamProvider.get());
   }

   public static UlyssesActiveBookingProviderFactory create(UlyssesAppModule module, Provider<ProfileRepository> driverSessionProvider, Provider<FeatureToggles> locationTrackerProvider, Provider<BookingService> bookingServiceProvider, Provider<CompositeAnalyticsTracker> analyticsTrackerProvider, Provider<LocalBookingRepository> bookingCacheProvider, Provider<Clock> clockProvider, Provider<ActiveBookingSource> bookingEventStreamProvider) {
      return new UlyssesActiveBookingProviderFactory(module, driverSessionProvider, locationTrackerProvider, bookingServiceProvider, analyticsTrackerProvider, bookingCacheProvider, clockProvider, bookingEventStreamProvider);
   }

   public static ActiveBookingProvider provideNonNull(UlyssesAppModule module, ProfileRepository driverSession, FeatureToggles locationTracker, BookingService bookingService, CompositeAnalyticsTracker analyticsTracker, LocalBookingRepository bookingCache, Clock clock, ActiveBookingSource bookingEventStream) {
      // A null from provideSessionController becomes a NullPointerException with this message, so
      // provide() never returns null.
      return Preconditions.checkNotNull(module.provideSessionController(driverSession, locationTracker, bookingService, analyticsTracker, bookingCache, clock, bookingEventStream), "Cannot return null from a non-@Nullable @Provides method");
   }
}
