/*
 * A Dagger factory for the revenue DataCollectorContract. Every get() pulls one instance from each
 * of nine providers and passes them by position to RevenueModule.createRevenueComponent, so every
 * call builds a new result. A null result from the module is turned into an exception with a
 * message.
 */
package dark;

import com.obvaria.driver.ulysses.revenue.RevenueModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RevenueDataFactory implements Factory {
  private final RevenueModule module;

  /**
   * The field names don't describe their types; for example, contextProvider supplies a
   * NetworkFactory. Only the position in the constructor and in the call matters.
   */
  private final Provider<NetworkFactory> contextProvider;

  private final Provider<LocationRequestFactory> deeplinkHandlerProvider;

  private final Provider<LocationCache> findNearbyAnimationHelperProvider;

  private final Provider<OfflineCardPresenter> mapConfigProvider;

  private final Provider<PreferenceRegistry> observableProvider;

  private final Provider<FeatureToggles> remoteConfigProvider;

  private final Provider<MapConfig> serparateMapsEnabledProvider;

  private final Provider<ReferralAnalyticsTracker> trackerProvider;

  private final Provider<ValueStoreFactory> isCarGenericApp26HackEnabledProvider;

  /**
   * The arguments are stored in the same order that provideRevenue later resolves them, so
   * reordering parameters here changes what the module receives.
   */
  public RevenueDataFactory(RevenueModule module, Provider<NetworkFactory> contextProvider, Provider<LocationRequestFactory> deeplinkHandlerProvider, Provider<LocationCache> findNearbyAnimationHelperProvider, Provider<OfflineCardPresenter> mapConfigProvider, Provider<PreferenceRegistry> observableProvider, Provider<FeatureToggles> remoteConfigProvider, Provider<MapConfig> serparateMapsEnabledProvider, Provider<ReferralAnalyticsTracker> trackerProvider, Provider<ValueStoreFactory> isCarGenericApp26HackEnabledProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    this.findNearbyAnimationHelperProvider = findNearbyAnimationHelperProvider;
    this.mapConfigProvider = mapConfigProvider;
    this.observableProvider = observableProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.serparateMapsEnabledProvider = serparateMapsEnabledProvider;
    this.trackerProvider = trackerProvider;
    this.isCarGenericApp26HackEnabledProvider = isCarGenericApp26HackEnabledProvider;
  }

  /**
   * Each provider's get() is called once per call, in field order, and then the module is invoked.
   */
  public DataCollectorContract provideRevenue() {
    return provideRevenueStatic(module, contextProvider.get(), deeplinkHandlerProvider.get(), findNearbyAnimationHelperProvider.get(), mapConfigProvider.get(), observableProvider.get(), remoteConfigProvider.get(), serparateMapsEnabledProvider.get(), trackerProvider.get(), isCarGenericApp26HackEnabledProvider.get());
  }

  /**
   * Static creation helper matching the constructor's parameter list.
   */
  public static RevenueDataFactory create(RevenueModule module, Provider<NetworkFactory> contextProvider, Provider<LocationRequestFactory> deeplinkHandlerProvider, Provider<LocationCache> findNearbyAnimationHelperProvider, Provider<OfflineCardPresenter> mapConfigProvider, Provider<PreferenceRegistry> observableProvider, Provider<FeatureToggles> remoteConfigProvider, Provider<MapConfig> serparateMapsEnabledProvider, Provider<ReferralAnalyticsTracker> trackerProvider, Provider<ValueStoreFactory> isCarGenericApp26HackEnabledProvider) {
    return new RevenueDataFactory(module, contextProvider, deeplinkHandlerProvider, findNearbyAnimationHelperProvider, mapConfigProvider, observableProvider, remoteConfigProvider, serparateMapsEnabledProvider, trackerProvider, isCarGenericApp26HackEnabledProvider);
  }

  /**
   * Lets a caller that already holds resolved instances get the same null-checked result without
   * going through providers.
   */
  public static DataCollectorContract provideRevenueStatic(RevenueModule instance, NetworkFactory context, LocationRequestFactory deeplinkHandler, LocationCache findNearbyAnimationHelper, OfflineCardPresenter mapConfig, PreferenceRegistry observable, FeatureToggles remoteConfig, MapConfig serparateMapsEnabled, ReferralAnalyticsTracker tracker, ValueStoreFactory isCarGenericApp26HackEnabled) {
    return Preconditions.checkNotNull(instance.createRevenueComponent(context, deeplinkHandler, findNearbyAnimationHelper, mapConfig, observable, remoteConfig, serparateMapsEnabled, tracker, isCarGenericApp26HackEnabled), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Object get() {
    return provideRevenue();
  }
}
