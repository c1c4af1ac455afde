/*
 * Wires geofence checking. createGeofenceRepository yields a RemoteGeofenceDistanceProvider, and
 * createGeofenceManager combines a distance provider with the location cache, booking storage,
 * clock and tracker into a GeofenceChecker exposed as GeofenceValidator.
 */
package com.obvaria.driver.ulysses.root.di;

import dark.CompositeAnalyticsTracker;
import dark.Clock;
import dark.ConversationViewModel;
import dark.FeatureToggles;
import dark.GeofenceChecker;
import dark.GeofenceDistanceProvider;
import dark.GeofenceValidator;
import dark.LocationCache;
import dark.RemoteGeofenceDistanceProvider;
import dark.LocalBookingRepository;

public final class GeofenceModule {

  public final GeofenceValidator createGeofenceManager(
      LocationCache locationController,
      LocalBookingRepository storageManager,
      GeofenceDistanceProvider repository,
      Clock clock,
      CompositeAnalyticsTracker analyticsTracker
  ) {
    // The constructor order differs from the parameter order: clock is second and storageManager
    // third.
    return (GeofenceValidator) new GeofenceChecker(
        locationController, clock, storageManager, repository, analyticsTracker);
  }

  public final GeofenceDistanceProvider createGeofenceRepository(
      FeatureToggles featureToggles,
      ConversationViewModel logger
  ) {
    return (GeofenceDistanceProvider) new RemoteGeofenceDistanceProvider(featureToggles, logger);
  }
}
