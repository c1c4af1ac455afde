package dark;

import android.content.res.Resources;

import com.obvaria.driver.ulysses.di.UlyssesAppModule;

/**
 * Supplies a BidDataSource built by the module's provideDriverScreenModel from ten provider-held
 * dependencies. This class keeps no instance between calls.
 */
public final class BidDataSourceModuleFactory implements cpA {
  private final UlyssesAppModule module;

  private final cwK<BookingService2> bookingServiceProvider;

  private final cwK<ProfileRepository> profileRepositoryProvider;

  private final cwK<FeatureToggles> featureTogglesProvider;

  private final cwK<ActiveBookingProvider> activeBookingProviderProvider;

  private final cwK<LocationCache> locationCacheProvider;

  private final cwK<DriverAnalyticsTracker> driverAnalyticsTrackerProvider;

  private final cwK<Resources> resourcesProvider;

  private final cwK<ConversationViewModel> conversationViewModelProvider;

  /**
   * Typed as Object, so any value type-checks in its argument slot. Its position must be kept
   * matching the mqttPlaygroundService parameter by hand.
   */
  private final cwK<Object> objectProvider;

  private final cwK<Timestamped> timestampedProvider;

  public BidDataSourceModuleFactory(
      UlyssesAppModule module,
      cwK<BookingService2> bookingServiceProvider,
      cwK<ProfileRepository> profileRepositoryProvider,
      cwK<FeatureToggles> featureTogglesProvider,
      cwK<ActiveBookingProvider> activeBookingProviderProvider,
      cwK<LocationCache> locationCacheProvider,
      cwK<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      cwK<Resources> resourcesProvider,
      cwK<ConversationViewModel> conversationViewModelProvider,
      cwK<Object> objectProvider,
      cwK<Timestamped> timestampedProvider) {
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
    // Each call builds a fresh result through the module; nothing is cached here.
    return provideBidDataSource();
  }

  public BidDataSource provideBidDataSource() {
    // Java evaluates arguments left to right, so each provider's get() is called once per call, in
    // this order. A provider that builds on demand does so in this sequence.
    return provideNonNullBidDataSource(module, bookingServiceProvider.get(), profileRepositoryProvider.get(), featureTogglesProvider.get(), activeBookingProviderProvider.get(), locationCacheProvider.get(), driverAnalyticsTrackerProvider.get(), resourcesProvider.get(), conversationViewModelProvider.get(), objectProvider.get(), timestampedProvider.get());
  }

  public static BidDataSourceModuleFactory create(
      UlyssesAppModule module,
      cwK<BookingService2> bookingServiceProvider,
      cwK<ProfileRepository> profileRepositoryProvider,
      cwK<FeatureToggles> featureTogglesProvider,
      cwK<ActiveBookingProvider> activeBookingProviderProvider,
      cwK<LocationCache> locationCacheProvider,
      cwK<DriverAnalyticsTracker> driverAnalyticsTrackerProvider,
      cwK<Resources> resourcesProvider,
      cwK<ConversationViewModel> conversationViewModelProvider,
      cwK<Object> objectProvider,
      cwK<Timestamped> timestampedProvider) {
    return new BidDataSourceModuleFactory(module, bookingServiceProvider, profileRepositoryProvider, featureTogglesProvider, activeBookingProviderProvider, locationCacheProvider, driverAnalyticsTrackerProvider, resourcesProvider, conversationViewModelProvider, objectProvider, timestampedProvider);
  }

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
    // The message passed with the module's result states the rule kept here:
    // provideDriverScreenModel must not give null.
    return cpF.Ι(instance.provideDriverScreenModel(bookingService, profileRepository, featureToggles, activeBookingProvider, locationCache, driverAnalyticsTracker, resources, conversationViewModel, mqttPlaygroundService, timestamped), "Cannot return null from a non-@Nullable @Provides method");
  }
}
