/*
 * Builds a BidDataSource through the module's provideDriverScreenModel, which takes ten
 * dependencies ranging from the booking service and profile repository to resources and a
 * timestamp source. Each dependency arrives as a Provider fixed at construction. get calls
 * provideBidDataSource, which reads all ten providers once and hands them, with the module, to the
 * static provideNonNullBidDataSource. That method is where the module is called and where a null
 * result becomes a NullPointerException.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BidDataSourceModuleFactory implements Factory {
  private final UlyssesAppModule module;

  private final Provider<BookingService2> bookingServiceProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<FeatureToggles> featureTogglesProvider;

  /**
   * This is a Provider of ActiveBookingProvider, so its get yields the ActiveBookingProvider
   * instance itself.
   */
  private final Provider<ActiveBookingProvider> activeBookingProviderProvider;

  private final Provider<LocationCache> locationCacheProvider;

  private final Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ConversationViewModel> conversationViewModelProvider;

  /**
   * Typed as Object, so any provider compiles here and the compiler cannot catch a wrong one wired
   * into this slot. Its value reaches the module as the mqttPlaygroundService argument.
   */
  private final Provider<Object> objectProvider;

  private final Provider<Timestamped> timestampedProvider;

  public BidDataSourceModuleFactory(
      UlyssesAppModule module,
      Provider<BookingService2> bookingServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<ActiveBookingProvider> activeBookingProviderProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      Provider<Resources> resourcesProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<Object> objectProvider,
      Provider<Timestamped> timestampedProvider) {
    this.module = module;
    this.bookingServiceProvider = bookingServiceProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.featureTogglesProvider = featureTogglesProvider;
    this.activeBookingProviderProvider = activeBookingProviderProvider;
    this.locationCacheProvider = locationCacheProvider;
    this.driverAnalyticsTrackerProvider = driverAnalyticsTrackerProvider;
    this.resourcesProvider = resourcesProvider;
    this.conversationViewModelProvider = conversationViewModelProvider;
    this.objectProvider = objectProvider;
    this.timestampedProvider = timestampedProvider;
  }

  @Override
  public Object get() {
    return provideBidDataSource();
  }

  public BidDataSource provideBidDataSource() {
    // The ten provider reads happen left to right, booking service first and timestamp last. If
    // one throws, the later providers are skipped and the module is not reached. Every call to get
    // repeats all ten reads.
    return provideNonNullBidDataSource(module, bookingServiceProvider.get(), profileRepositoryProvider.get(), featureTogglesProvider.get(), activeBookingProviderProvider.get(), locationCacheProvider.get(), driverAnalyticsTrackerProvider.get(), resourcesProvider.get(), conversationViewModelProvider.get(), objectProvider.get(), timestampedProvider.get());
  }

  public static BidDataSourceModuleFactory create(
      UlyssesAppModule module,
      Provider<BookingService2> bookingServiceProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FeatureToggles> featureTogglesProvider,
      Provider<ActiveBookingProvider> activeBookingProviderProvider,
      Provider<LocationCache> locationCacheProvider,
      Provider<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      Provider<Resources> resourcesProvider,
      Provider<ConversationViewModel> conversationViewModelProvider,
      Provider<Object> objectProvider,
      Provider<Timestamped> timestampedProvider) {
    return new BidDataSourceModuleFactory(module, bookingServiceProvider, profileRepositoryProvider, featureTogglesProvider, activeBookingProviderProvider, locationCacheProvider, driverAnalyticsTrackerProvider, resourcesProvider, conversationViewModelProvider, objectProvider, timestampedProvider);
  }

  /**
   * Being static, this lets a caller that already holds the ten values build the result without
   * any Provider.
   */
  public static BidDataSource provideNonNullBidDataSource(UlyssesAppModule instance,
      BookingService2 bookingService,
      ProfileRepository profileRepository,
      FeatureToggles featureToggles,
      ActiveBookingProvider activeBookingProvider,
      LocationCache locationCache,
      DriverAnalyticsTracker driverAnalyticsTracker,
      Resources resources,
      ConversationViewModel conversationViewModel,
      Object mqttPlaygroundService,
      Timestamped timestamped) {
    // The arguments follow the module's parameter order, and mqttPlaygroundService receives
    // whatever the Object provider returned.
    return Preconditions.checkNotNull(instance.provideDriverScreenModel(bookingService, profileRepository, featureToggles, activeBookingProvider, locationCache, driverAnalyticsTracker, resources, conversationViewModel, mqttPlaygroundService, timestamped), "Cannot return null from a non-@Nullable @Provides method");
  }
}
