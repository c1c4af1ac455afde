/*
 * Builds directions access. It provides an ObjectCache backed by the preference store
 * "preference_map_directions_cache", a DirectionsRepository exposed as RouteDataSource, and a
 * RouteRepositoryImpl that pairs the location cache with a DirectionsRepository. Both directions
 * factories create a DirectionsApi service the same way.
 */
package com.obvaria.driver.ulysses.root.di;

import android.content.Context;

import dark.CompositeAnalyticsTracker;
import dark.AppGlobalPreferences;
import dark.ClientBuilder;
import dark.ConversationViewModel;
import dark.DirectionsApi;
import dark.DirectionsRepository;
import dark.FeatureToggles;
import dark.LocationCache;
import dark.NetworkFactory;
import dark.ObjectCache;
import dark.ObjectCacheImpl;
import dark.RouteDataSource;
import dark.RouteRepository;
import dark.RouteRepositoryImpl;

public final class MapsModule {

  public final ObjectCache createDirectionsCache(Context c) {
    return (ObjectCache) new ObjectCacheImpl(
        (AppGlobalPreferences) new ClientBuilder(c, "preference_map_directions_cache"));
  }

  public final RouteDataSource createMapDirections(
      NetworkFactory useCase, ObjectCache cache,
      ConversationViewModel logger,
      CompositeAnalyticsTracker analyticsTracker, FeatureToggles featureToggles) {
    // The mask 2 makes the null second argument take its Kotlin default value, and the trailing
    // null is the unused marker argument.
    DirectionsApi service = NetworkFactory
        .createService$default(useCase, NetworkFactory.Service2.GOJEK, null, DirectionsApi.class, 2, null);
    return (RouteDataSource) new DirectionsRepository(
        service,
        cache, logger, featureToggles, analyticsTracker);
  }

  public final RouteRepository createMapsManager(
      NetworkFactory useCase,
      LocationCache locationController,
      ObjectCache cache,
      ConversationViewModel logger,
      CompositeAnalyticsTracker tracker,
      FeatureToggles featureToggles
  ) {
    DirectionsApi service = NetworkFactory
        .createService$default(useCase, NetworkFactory.Service2.GOJEK, null, DirectionsApi.class, 2, null);
    // A separate DirectionsRepository is built here instead of reusing createMapDirections'
    // result. It shares cached directions with that repository only when both receive the same
    // ObjectCache.
    return (RouteRepository) new RouteRepositoryImpl(
        locationController, new DirectionsRepository(service, cache, logger, featureToggles, tracker));
  }
}
