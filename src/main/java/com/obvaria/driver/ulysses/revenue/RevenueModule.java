/*
 * Builds the data-collector component and the two helpers it consumes. createLocationSource yields
 * the ReferralAnalyticsTracker that both createRadiusChecker and createRevenueComponent take as an
 * argument. createRevenueComponent wraps its arguments in an anonymous DataCollectorDependencies.
 * That object sends permission checks to the OfflineCardPresenter and location updates to the
 * LocationCache. The NetworkFactory is passed separately through a UseCaseProvider.
 */
package com.obvaria.driver.ulysses.revenue;

import dark.Tracker;
import android.content.Context;
import android.location.Location;

import dark.CompositeAnalyticsTracker;
import dark.DriverSessionRepository;
import dark.DataCollectorContract;
import dark.DriverStatusController;
import dark.DriverStatusStore2;
import dark.FeatureToggles;
import dark.Job;
import dark.LocaleManager;
import dark.LocationCache;
import dark.LocationRequestFactory;
import dark.MapConfig;
import dark.PreferenceRegistry;
import dark.NetworkFactory;
import dark.OfflineCardPresenter;
import dark.DataCollectorFeatureToggles;
import dark.ReferralAnalyticsTracker;
import dark.Timestamped;
import dark.ValueStoreFactory;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RevenueModule {

  public final OfflineCardPresenter createRadiusChecker(DriverStatusStore2 driverStatusManager,
      DriverStatusController statusFetcher, ReferralAnalyticsTracker analyticsTracker) {
    return new OfflineCardPresenter(driverStatusManager, statusFetcher, analyticsTracker);
  }

  public final ReferralAnalyticsTracker createLocationSource(CompositeAnalyticsTracker dao,
      DriverSessionRepository bookingRepository, Timestamped clock) {
    return new ReferralAnalyticsTracker(dao, bookingRepository, clock);
  }

  public final DataCollectorContract createRevenueComponent(
      final NetworkFactory useCase,
      final LocationRequestFactory locationRequest,
      final LocationCache locationCache,
      final OfflineCardPresenter offlineCardPresenter,
      PreferenceRegistry api,
      FeatureToggles toggles,
      MapConfig preferences,
      ReferralAnalyticsTracker analyticsTracker,
      ValueStoreFactory storage
  ) {
    // Both anonymous objects capture the method's arguments, so each getter hands back the same
    // instance passed in here on every call.
    return DataCollectorContract.INSTANCE
        .create(new DataCollectorContract.DataCollectorDependencies() {
          @Override
          public void checkPermission(Context context, Function0<Unit> onSuccess, Job pollingJob) {
            // The permission check is handled entirely by showOfflineCard, which receives the
            // context, success callback and polling job unchanged.
            offlineCardPresenter.showOfflineCard(context, onSuccess, pollingJob);
          }

          @Override
          public PreferenceRegistry getApi() {
            return api;
          }

          @Override
          public MapConfig getPreferences() {
            return preferences;
          }

          @Override
          public ValueStoreFactory getStorage() {
            return storage;
          }

          @Override
          public DataCollectorContract.AnalyticsTracker getTracker() {
            // The ReferralAnalyticsTracker is returned as DataCollectorContract.AnalyticsTracker,
            // so it must implement that interface.
            return analyticsTracker;
          }

          @Override
          public void updateLocation(Location location) {
            locationCache.onLocationChanged(location);
          }

          @Override
          public DataCollectorFeatureToggles getLogger() {
            // A new DataCollectorFeatureToggles is built on every call and the flag is read again
            // each time, so the radius-check value is not fixed when the component is created.
            return new DataCollectorFeatureToggles(toggles.isEnabled("data_collector_radius_check_enabled"));
          }

          @Override
          public Locale getLocale() {
            // The locale is loaded on each call rather than captured once.
            return LocaleManager.INSTANCE.loadLocale();
          }

          @Override
          public LocationRequestFactory getConfig() {
            return locationRequest;
          }
        }, new DataCollectorContract.UseCaseProvider() {
          @Override
          public NetworkFactory getUseCase() {
            return useCase;
          }
        });
  }
}
